/*
 * Holds the agree and disagree label functions, each wrapped once by n0.b_2.c under its own fixed
 * integer key.
 */
package help.dialog;

public final class ConsentButtons {

    public static final n0.a_2 agreeButtonContent = n0.b_2.c(
            327614750,
            AgreeButtonContent.INSTANCE,
            false
    );

    public static final n0.a_2 disagreeButtonContent = n0.b_2.c(
            -1451224683,
            DisagreeButtonContent.INSTANCE,
            false
    );
}
