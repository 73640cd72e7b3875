/*
 * Base for LitePal-stored, Serializable models whose toString renders the object's fields as JSON
 * through Gson.
 */
package cn.belvalin.daoban.water.support;

import com.google.gson.Gson;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public abstract class DatabaseSupport extends LitePalSupport implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
