package net.valnelor;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.holder.ComponentHolderImpl;
import parsing.ParseContext;

/**
 * Builds a component holder from a parsed JSON response. Malformed fields surface as
 * JSONException.
 */
public interface ResponseParser {
    ComponentHolderImpl parse(ParseContext response, JSONObject json) throws JSONException;
}
