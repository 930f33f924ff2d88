// Stand-in for Gson under its obfuscated name (f toJson, b fromJson): hands on to com.google.gson.
package ib;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class h_2 {
    private final Gson gson = new Gson();

    public String f(Object source) {
        return gson.toJson(source);
    }

    public <T> T b(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
