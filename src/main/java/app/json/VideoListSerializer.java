package app.json;

import com.google.gson.Gson;

import java.util.List;

/**
 * A list of library entries (videos or folders) as the JSON text that travels in an intent extra.
 */
public final class VideoListSerializer {

    public String serialize(List<?> list) {
        return new Gson().toJson(list);
    }
}
