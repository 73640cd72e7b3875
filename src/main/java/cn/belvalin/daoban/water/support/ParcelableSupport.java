/*
 * Abstract Parcelable base whose toString gives the subclass's fields as Gson JSON; subclasses
 * still implement parceling.
 */
package cn.belvalin.daoban.water.support;

import android.os.Parcelable;

import com.google.gson.Gson;

public abstract class ParcelableSupport implements Parcelable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
