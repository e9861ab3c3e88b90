package com.zalvorix.app.free.cartooncamera;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.robolectric.RobolectricTestRunner;

/** Does the app's part: loads OpenCV, reads the photo named by -Dphoto and writes both pictures. */
@RunWith(RobolectricTestRunner.class)
public class ToonifyExample {
	@Test
	public void run() {
		Loader.load(opencv_java.class);
		Mat photo = Imgcodecs.imread(System.getProperty("photo"));
		Imgcodecs.imwrite("cartoon.jpg", Toonify.toonify(photo));
		Imgcodecs.imwrite("pencil.jpg", Toonify.pencil(photo));
	}
}
