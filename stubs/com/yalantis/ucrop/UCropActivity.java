// Stand-in for uCrop (com.yalantis, not served): reads InputUri, shows the crop area, and on "完成"
// writes the cropped JPEG to OutputUri and returns RESULT_OK with OutputUri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final int RESULT_ERROR = 96;

    private Bitmap mBitmap;
    private UCropView mCropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".InputUri");
        Uri outputUri = intent.getParcelableExtra(EXTRA_PREFIX + ".OutputUri");
        float ratioX = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioX", 0);
        float ratioY = intent.getFloatExtra(EXTRA_PREFIX + ".AspectRatioY", 0);
        int toolbarColor = intent.getIntExtra(EXTRA_PREFIX + ".ToolbarColor", 0xFF000000);
        getWindow().setStatusBarColor(intent.getIntExtra(EXTRA_PREFIX + ".StatusBarColor", toolbarColor));
        try (InputStream in = getContentResolver().openInputStream(inputUri)) {
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
            return;
        }
        if (mBitmap == null || outputUri == null) {
            finishWithError(new IOException("Cannot read " + inputUri));
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(toolbarColor);
        TextView title = new TextView(this);
        title.setText("裁剪");
        title.setTextColor(0xFFFFFFFF);
        Button done = new Button(this);
        done.setText("完成");
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done);
        root.addView(bar);
        mCropView = new UCropView(this);
        mCropView.setTargetAspectRatio(ratioX > 0 && ratioY > 0 ? ratioX / ratioY : 0);
        mCropView.setCircleDimmedLayer(intent.getBooleanExtra(EXTRA_PREFIX + ".CircleDimmedLayer", false));
        mCropView.getCropImageView().setImageBitmap(mBitmap);
        root.addView(mCropView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        done.setOnClickListener(v -> cropAndSave(outputUri));
    }

    private void cropAndSave(Uri outputUri) {
        Rect rect = mCropView.getCropRect(mBitmap.getWidth(), mBitmap.getHeight());
        Bitmap cropped = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        try (OutputStream out = "file".equals(outputUri.getScheme())
                ? new FileOutputStream(new File(outputUri.getPath()))
                : getContentResolver().openOutputStream(outputUri)) {
            // Output is always JPEG at quality 90, the library's defaults; the compression format,
            // compression quality and maximum result size extras that the library reads are
            // ignored here.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            finishWithError(e);
            return;
        }
        // The library also returns the crop aspect ratio and the X and Y offsets of the crop; this
        // stub returns only the URI, the width and the height.
        setResult(RESULT_OK, new Intent()
                .putExtra(EXTRA_PREFIX + ".OutputUri", outputUri)
                .putExtra(EXTRA_PREFIX + ".ImageWidth", rect.width())
                .putExtra(EXTRA_PREFIX + ".ImageHeight", rect.height()));
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_PREFIX + ".Error", error));
        finish();
    }
}
