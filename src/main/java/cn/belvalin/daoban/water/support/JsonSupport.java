/*
 * Plain base whose toString turns the instance's fields into JSON through Gson.
 */
package cn.belvalin.daoban.water.support;

import com.google.gson.Gson;

public class JsonSupport {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
