// Stand-in for Firebase ML Kit's cloud text recognition (see FirebaseVision): a recognition
// result, which the stand-in never produces.
package com.google.firebase.ml.vision.text;

public abstract class FirebaseVisionText {
    public abstract String getText();
}
