/*
 * Checked exception that carries a message and an optional cause, plus a public payload field that
 * holders of the exception can fill in.
 */
package engine;

import org.json.JSONException;

public final class EngineException extends Exception {

    public Object payload;

    public EngineException(String message) { super(message); }

    public EngineException(String message, Throwable cause) { super(message, cause); }

    public EngineException(JSONException cause) { super(cause); }
}
