package com.android.hrms.base;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hrms.android.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of the app's fragments: inflates {@link #getLayoutResource()}, binds its views with
 * ButterKnife (unbound again in onDestroyView) and offers toast and HTML helpers.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The hosting activity, set in onAttach.
     */
    protected BaseAppCompatActivity baseActivity;

    private Unbinder unbinder;

    /**
     * @return the layout this fragment shows
     */
    protected abstract int getLayoutResource();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseAppCompatActivity) {
            baseActivity = (BaseAppCompatActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Short toast through the application context, so it also works from callbacks that arrive
     * after the fragment left its activity; a null message shows nothing.
     */
    public void showToast(String message) {
        if (message != null && baseActivity != null) {
            Toast.makeText(baseActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toasts the generic "something went wrong" message.
     */
    public void showErrorToast() {
        if (baseActivity != null) {
            showToast(baseActivity.getString(R.string.str_some_thing_went_wrong));
        }
    }

    /**
     * Renders simple HTML markup (bold, font colour, line breaks) for a TextView.
     */
    @SuppressWarnings("deprecation")
    public Spanned getStringFromHtmlText(String htmlText) {
        return Html.fromHtml(htmlText);
    }

    /**
     * Copies the picked content into the cache directory under its display name, so the upload
     * has a File. Returns null when the content can't be read.
     */
    protected File copyToCache(Uri uri) {
        String name = uri.getLastPathSegment();
        Cursor cursor = getContext().getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null)
                name = cursor.getString(0);
            cursor.close();
        }
        File file = new File(getContext().getCacheDir(), new File(name).getName());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
