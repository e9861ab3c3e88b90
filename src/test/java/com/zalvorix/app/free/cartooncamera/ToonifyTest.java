/*
 * Checks the cartoon and pencil filters on a synthetic two-colour picture by reading one pixel
 * deep in the flat blue area and one beside the square's edge.
 */
package com.zalvorix.app.free.cartooncamera;

import static org.junit.Assert.assertArrayEquals;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.imgproc.Imgproc;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToonifyTest {
	// A blue 61x41 picture, odd on both sides, with a filled yellow square from (20,10) to (40,30).
	private static Mat picture() {
		// The native OpenCV library must be loaded before any Mat is built.
		Loader.load(opencv_java.class);
		Mat img = new Mat(41, 61, CvType.CV_8UC3, new Scalar(200, 60, 30));
		Imgproc.rectangle(img, new Point(20, 10), new Point(40, 30), new Scalar(30, 200, 220), -1);
		return img;
	}

	@Test
	public void toonifyKeepsFlatColourAndBlackensOutline() {
		Mat out = Toonify.toonify(picture());
		assertArrayEquals(new double[] {200, 60, 30}, out.get(2, 2), 0);
		// get takes row then column, so (20,19) is row 20, one column left of the square's edge at
		// x=20.
		assertArrayEquals(new double[] {0, 0, 0}, out.get(20, 19), 0);
	}

	@Test
	public void pencilIsWhiteWhereFlatAndDarkOnOutline() {
		Mat out = Toonify.pencil(picture());
		// The pencil result has four channels, the last staying 255.
		assertArrayEquals(new double[] {255, 255, 255, 255}, out.get(2, 2), 0);
		assertArrayEquals(new double[] {0, 0, 0, 255}, out.get(20, 19), 0);
	}
}
