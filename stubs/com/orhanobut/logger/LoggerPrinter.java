// Stub: small working replacement for orhanobut logger (com.orhanobut.logger, not served): formats arguments, JSON and XML and passes each message to the adapters.
package com.orhanobut.logger;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

class LoggerPrinter implements Printer {

    private final ThreadLocal<String> localTag = new ThreadLocal<>();
    private final List<LogAdapter> adapters = new ArrayList<>();

    @Override
    public Printer t(String tag) {
        if (tag != null) {
            localTag.set(tag);
        }
        return this;
    }

    @Override
    public void d(String message, Object... args) {
        print(Logger.DEBUG, null, message, args);
    }

    @Override
    public void d(Object object) {
        print(Logger.DEBUG, null, toText(object));
    }

    @Override
    public void e(String message, Object... args) {
        e(null, message, args);
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        print(Logger.ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        print(Logger.WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        print(Logger.INFO, null, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        print(Logger.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        print(Logger.ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        if (json == null || json.trim().isEmpty()) {
            d("Empty/Null json content");
            return;
        }
        try {
            String s = json.trim();
            if (s.startsWith("{")) {
                d(new JSONObject(s).toString(2));
                return;
            }
            if (s.startsWith("[")) {
                d(new JSONArray(s).toString(2));
                return;
            }
            e("Invalid Json");
        } catch (JSONException ex) {
            e("Invalid Json");
        }
    }

    @Override
    public void xml(String xml) {
        if (xml == null || xml.trim().isEmpty()) {
            d("Empty/Null xml content");
            return;
        }
        try {
            StringWriter out = new StringWriter();
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            d(out.toString().replaceFirst(">", ">\n"));
        } catch (Exception ex) {
            e("Invalid xml");
        }
    }

    @Override
    public synchronized void log(int priority, String tag, String message, Throwable throwable) {
        String text = message;
        if (throwable != null) {
            text = (text == null ? "" : text + " : ") + Log.getStackTraceString(throwable);
        }
        if (text == null || text.isEmpty()) {
            text = "Empty/NULL log message";
        }
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, text);
            }
        }
    }

    @Override
    public void clearLogAdapters() {
        adapters.clear();
    }

    @Override
    public void addAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    private synchronized void print(int priority, Throwable throwable, String msg, Object... args) {
        String tag = localTag.get();
        localTag.remove();
        String message = msg == null ? null : (args == null || args.length == 0 ? msg : String.format(msg, args));
        log(priority, tag, message, throwable);
    }

    private static String toText(Object object) {
        if (object == null) {
            return "null";
        }
        if (!object.getClass().isArray()) {
            return object.toString();
        }
        if (object instanceof Object[]) {
            return Arrays.deepToString((Object[]) object);
        }
        if (object instanceof int[]) return Arrays.toString((int[]) object);
        if (object instanceof long[]) return Arrays.toString((long[]) object);
        if (object instanceof boolean[]) return Arrays.toString((boolean[]) object);
        if (object instanceof double[]) return Arrays.toString((double[]) object);
        if (object instanceof float[]) return Arrays.toString((float[]) object);
        if (object instanceof byte[]) return Arrays.toString((byte[]) object);
        if (object instanceof short[]) return Arrays.toString((short[]) object);
        if (object instanceof char[]) return Arrays.toString((char[]) object);
        return object.toString();
    }
}
