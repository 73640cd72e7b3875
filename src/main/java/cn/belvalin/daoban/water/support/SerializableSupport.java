/*
 * Abstract Serializable base whose toString renders the instance as JSON with a new Gson per call.
 */
package cn.belvalin.daoban.water.support;

import com.google.gson.Gson;

import java.io.Serializable;

public abstract class SerializableSupport implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
