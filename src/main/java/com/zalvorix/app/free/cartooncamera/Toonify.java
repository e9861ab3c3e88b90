package com.zalvorix.app.free.cartooncamera;

import android.util.Log;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class Toonify {
	

	public static Mat toonify(Mat img) {
		
		Mat initialsmooth = new Mat();
		Mat edges = new Mat();
		Mat diledges = new Mat();
		Mat finaledges = new Mat();
		Mat grayscaled = new Mat();
		Imgproc.medianBlur(img, initialsmooth, 7);
		Imgproc.cvtColor(initialsmooth, grayscaled, Imgproc.COLOR_RGB2GRAY);
		Log.i("toonify", "canny");
		Imgproc.Canny(grayscaled, edges, 50, 150);
		// A 2x2 rectangular kernel thickens each edge by about one pixel.
		Mat kn = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, new Size(2,2));
		Log.i("toonify", "dilate");
		Imgproc.dilate(edges, diledges, kn);
		Log.i("toonify", "threshold");
		// With maxval 0, THRESH_TOZERO keeps pixels above 10 unchanged and zeroes the rest, so
		// edge pixels stay 255 and become the mask for setTo.
		Imgproc.threshold(diledges, finaledges, 10, 0, Imgproc.THRESH_TOZERO);
		
		Mat reduced = new Mat();
		Mat bilateral = new Mat();
		Mat resized = new Mat();
		Mat medianed = new Mat();
		
		
		// Smooth colours at half resolution, then scale back up
		Log.i("toonify", "resize");
		// Halving both sides quarters the pixels the bilateral filter has to process.
		Imgproc.resize(img, reduced, new Size(), .5, .5, Imgproc.INTER_LINEAR);
		Log.i("toonify", "bilateralfilter");
		Imgproc.bilateralFilter(reduced, bilateral, 4, 4, 0);
		Log.i("toonify", "resize");
		Imgproc.resize(bilateral, resized, img.size(), 0, 0, Imgproc.INTER_LINEAR);
		Imgproc.medianBlur(resized, medianed, 7);
		// Paint the detected edges black
		medianed.setTo(new Scalar(0, 0, 0, 255), finaledges);
		Log.i("toonify", "done setTo");
		Log.i("medianed dump", medianed.dump());
		
		
		return medianed;
		
	}
	
	public static Mat pencil(Mat img) {
		
		
		Mat mIntermediateMat = new Mat();
		Mat mRgbaInnerWindow = new Mat();
		Imgproc.Canny(img, mIntermediateMat, 80, 90);
	    Imgproc.cvtColor(mIntermediateMat, mRgbaInnerWindow, Imgproc.COLOR_GRAY2BGRA, 4);
	    // Invert so edges become dark lines on white
	    Mat sub_mats = new Mat (mRgbaInnerWindow.rows(), mRgbaInnerWindow.cols(), mRgbaInnerWindow.type(), new Scalar (255, 255, 255));
	    // Each colour becomes 255 minus the edge value, so edges (255) turn to 0; alpha becomes |0 - 255|, opaque.
	    Core.absdiff(sub_mats, mRgbaInnerWindow, mRgbaInnerWindow);
	    
		return mRgbaInnerWindow;
		
	}
	
}
