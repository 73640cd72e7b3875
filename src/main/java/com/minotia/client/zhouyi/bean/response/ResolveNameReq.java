/*
 * Gathers the five values sent to resolve a name (full name, amount, surname length, sex and
 * birth) and builds them from either a past order or a name-search entry.
 */
package com.minotia.client.zhouyi.bean.response;

public class ResolveNameReq {

    /**
     * 姓名
     */
    private String full_name;

    private int amount;
    /**
     * 姓氏位数
     */
    private int surnames;

    /**
     * 性别
     */
    private int sex;

    /**
     * 生辰
     */
    private String birth;

    /**
     * Reads every value from info.getContent(), so both info and its content must be non-null; the
     * surname length is taken as already stored in the order.
     */
    public static ResolveNameReq getFromHistoryOrderInfo(HistoryOrderInfo info){
        ResolveNameReq req = new ResolveNameReq();
        req.setFull_name(info.getContent().getFull_name());
        req.setSurnames(info.getContent().getSurnames());
        req.setBirth(info.getContent().getBirth());
        req.setAmount(info.getContent().getAmount());
        req.setSex(info.getContent().getSex());
        return req;
    }

    public static ResolveNameReq getFromNameInfoListBean(Res_name.NameInfoListBean nameInfo){
        ResolveNameReq req = new ResolveNameReq();
        req.setFull_name(nameInfo.getFullName());
        // Surname length is derived from the length of the entry's firstName, e.g. "欧阳" gives 2
        // and a null firstName gives 0; birth comes from the entry's birthday field.
        req.setSurnames(nameInfo.getSurnames());
        req.setBirth(nameInfo.getBirthday());
        req.setAmount(nameInfo.getAmount());
        req.setSex(nameInfo.getSex());
        return req;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getSurnames() {
        return surnames;
    }

    public void setSurnames(int surnames) {
        this.surnames = surnames;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }
}
