/*
 * Stand-in for the OtpView library's listener (in.aabhasjindal.otptextview), which no registry
 * serves. Written for this project.
 */
package in.aabhasjindal.otptextview;

/** Told of each edit in an OtpTextView, and of the whole OTP once every box is filled. */
public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
