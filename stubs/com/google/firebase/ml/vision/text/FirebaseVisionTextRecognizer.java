// Stand-in for Firebase ML Kit's cloud text recognition (see FirebaseVision): the cloud service
// can't be reached here, so every request fails with that message.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forException(new UnsupportedOperationException("cloud text recognition is not available here"));
    }
}
