package cn.belvalin.daoban.clock.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A weight record (user, weight, time in millis, wave) stored by WeightEntityDao.
 */
@Entity
public class WeightEntity {

    /**
     * Null until inserted; the database then assigns the key.
     */
    @Id(autoincrement = true)
    private Long _ID;
    private String user;
    private float weight;
    /**
     * Time in milliseconds.
     */
    private long mills;
    private float wave;

    /**
     * Keep the argument order in step with the table's column order, since the DAO builds entities
     * through it.
     */
    public WeightEntity(Long _ID, String user, float weight, long mills, float wave) {
        this._ID = _ID;
        this.user = user;
        this.weight = weight;
        this.mills = mills;
        this.wave = wave;
    }

    public WeightEntity() {
    }

    public Long get_ID() {
        return this._ID;
    }

    public void set_ID(Long _ID) {
        this._ID = _ID;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public float getWeight() {
        return this.weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public long getMills() {
        return this.mills;
    }

    public void setMills(long mills) {
        this.mills = mills;
    }

    public float getWave() {
        return this.wave;
    }

    public void setWave(float wave) {
        this.wave = wave;
    }
}
