// Stand-in for Crashlytics' settings transform (obfuscated as y.d_2; q2.a_2 is the version-3 one): settings from JSON.
package y;

import app.data.holder.ComponentHolderImpl;
import app.data.holder.ComponentMeta;
import app.data.holder.ComponentSecondary;
import component.ComponentPrimary;
import net.valnelor.ResponseParser;
import org.json.JSONException;
import org.json.JSONObject;
import parsing.ParseContext;

public class d_2 implements ResponseParser {
    public d_2(int kind) {
    }

    @Override
    public ComponentHolderImpl parse(ParseContext context, JSONObject json) throws JSONException {
        return new ComponentHolderImpl(json.getLong("expires_at"), new ComponentMeta(), new ComponentPrimary(),
                new ComponentSecondary(), json.getInt("settings_version"), json.getInt("cache_duration"));
    }
}
