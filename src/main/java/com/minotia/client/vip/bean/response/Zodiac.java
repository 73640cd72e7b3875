/*
 * The twelve Chinese zodiac animals in traditional order, each paired with its Chinese character.
 * fromName searches them linearly for an exact character match. It returns null when none matches,
 * including for null input.
 */
package com.minotia.client.vip.bean.response;

public enum Zodiac {
    Mouse("鼠"),
    Cow("牛"),
    Tiger("虎"),
    Rabbit("兔"),
    Dragon("龙"),
    Snake("蛇"),
    Horse("马"),
    Sheep("羊"),
    Monkey("猴"),
    Chicken("鸡"),
    Dog("狗"),
    Pig("猪");
    private String name;

    Zodiac(String name) {
        this.name = name;
    }

    public static Zodiac fromName(String name) {
        for (Zodiac value : Zodiac.values()) {
            if (value.name.equals(name)) {
                return value;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }
}
