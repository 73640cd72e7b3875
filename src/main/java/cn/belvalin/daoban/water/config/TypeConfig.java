/*
 * Tests an int against TypeConstant bit masks: parseValue checks the watermark-value family and
 * parseInputType checks the input-field family, each returning early on its default or none mask.
 * Each check compares a masked result against the full mask.
 */
package cn.belvalin.daoban.water.config;

public class TypeConfig {

    public void parseValue(int typeValue) {
        // Every mask includes the bit 0x1000, so a test passes only when both that bit and the low
        // bit are set. For example, valueType1 0x100E & 0x1001 = 0x1000, which does not equal
        // 0x1001, so there is no early return.
        if ((typeValue & TypeConstant.valueDefault) == TypeConstant.valueDefault) {
            return;
        }
        if ((typeValue & TypeConstant.valueTime) == TypeConstant.valueTime) {
            //时间
        }
        if ((typeValue & TypeConstant.valueLocation) == TypeConstant.valueLocation) {
            //位置
        }
        if ((typeValue & TypeConstant.valueWeather) == TypeConstant.valueWeather) {
            //天气
        }
        if ((typeValue & TypeConstant.valueTemp) == TypeConstant.valueTemp) {
            //温度
        }
    }

    public void parseInputType(int value) {
        // inputNone needs bits 0x2000 and 0x0100. inputType4 0x206A & 0x2100 = 0x2000, so parsing
        // continues; a value-family mask such as 0x100E & 0x2002 = 0x0002 matches no input check.
        if ((value & TypeConstant.inputNone) == TypeConstant.inputNone) {
            return;
        }
        if ((value & TypeConstant.inputProDefault) == TypeConstant.inputProDefault) {

        }
        if ((value & TypeConstant.inputProTheme) == TypeConstant.inputProTheme) {

        }
        if ((value & TypeConstant.inputProRemark) == TypeConstant.inputProRemark) {

        }
        if ((value & TypeConstant.inputCompanyName) == TypeConstant.inputCompanyName) {

        }
        if ((value & TypeConstant.inputProName) == TypeConstant.inputProName) {

        }
        if ((value & TypeConstant.inputProContent) == TypeConstant.inputProContent) {

        }
        if ((value & TypeConstant.inputProLocation) == TypeConstant.inputProLocation) {

        }
    }

}
