package engine;

import org.json.JSONException;

public final class EngineException extends Exception {

    /**
     * Optional extra data attached by the thrower. No constructor sets it.
     */
    public Object payload;

    public EngineException(String str) { super(str); }

    public EngineException(String str, Throwable th) { super(str, th); }

    public EngineException(JSONException jSONException) { super(jSONException); }
}
