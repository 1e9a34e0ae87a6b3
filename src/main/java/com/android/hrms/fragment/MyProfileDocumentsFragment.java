/*
 * Lists the signed-in user's documents and lets the user upload or delete them. onViewCreated
 * loads the list only when the device is online; otherwise it shows a no-internet panel whose
 * Retry rebuilds the profile screen. The chooser's result is copied into a cache File held in
 * mDocumentFile, which Submit uploads with the typed name. A successful upload or delete reloads
 * the list through getDocumentList(), and every load builds a fresh swipe adapter into
 * recyclerAdapter.
 */
package com.android.hrms.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.android.hrms.activity.MainActivity;
import com.android.hrms.activity.WebViewActivity;
import com.android.hrms.analytics.GoogleAnalyticsHelper;
import com.android.hrms.api.ApiFactory;
import com.android.hrms.api.request.DocumentIdRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.DocumentsResponse;
import com.android.hrms.api.service.DocumentService;
import com.android.hrms.base.BaseFragment;
import com.android.hrms.base.BaseSwipeRecyclerAdapter;
import com.android.hrms.utils.Constants;
import com.android.hrms.utils.DialogUtils;
import com.android.hrms.utils.NetworkUtils;
import com.android.hrms.utils.UserPreference;
import com.android.hrms.viewholder.ViewHolderUserDocs;
import com.android.hrms.views.CustomEditText;
import com.hrms.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile tab listing the user's documents. A named file can be uploaded; swiping a row offers
 * view (WebViewActivity) and delete.
 */
public class MyProfileDocumentsFragment extends BaseFragment {

    /**
     * Matched in onActivityResult so that only the chooser's own result is handled there.
     */
    private static final int REQUEST_CHOOSE_FILE = 102;

    @BindView(R.id.edtDocumentName)
    CustomEditText edtDocumentName;
    @BindView(R.id.edtDocumentSelect)
    CustomEditText edtDocumentSelect;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.recyclerDocuments)
    RecyclerView recyclerDocuments;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.relative_noInternet)
    RelativeLayout relative_noInternet;
    @BindView(R.id.noInternet)
    LottieAnimationView noInternet;

    /**
     * Replaced on every successful list response. It stays null until the first one arrives, which
     * setUserVisibleHint checks before using it.
     */
    private BaseSwipeRecyclerAdapter<DocumentsResponse.Datum, ViewHolderUserDocs> recyclerAdapter;
    /**
     * Cache copy of the chosen file, or null while none is chosen.
     */
    private File mDocumentFile;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_my_profile_documents;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before any load, so the adapter installed later can lay out its rows at once.
        recyclerDocuments.setLayoutManager(new LinearLayoutManager(getContext()));
        // Connectivity is checked only here. The list is not reloaded by itself when the network
        // returns, only through Retry.
        if (NetworkUtils.isInternetAvailable(getContext())) {
            relative_noInternet.setVisibility(View.GONE);
            ll_main.setVisibility(View.VISIBLE);
            getDocumentList();
        } else {
            ll_main.setVisibility(View.GONE);
            relative_noInternet.setVisibility(View.VISIBLE);
            noInternet.playAnimation();
        }
    }

    @OnClick(R.id.btnRetry)
    public void reloadFragment() {
        if (NetworkUtils.checkNetwork(getContext())) {
            // As on the other profile tabs, retry rebuilds the whole profile screen.
            MainActivity.pushFragments((AppCompatActivity) getActivity(), new MyProfileFragment(), false, false, MyProfileFragment.class.getSimpleName());
        }
    }

    @OnClick({R.id.edtDocumentSelect, R.id.btnSubmit})
    public void viewOnClick(View v) {
        switch (v.getId()) {
            case R.id.edtDocumentSelect:
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // The picked content's Uri comes back in onActivityResult.
                startActivityForResult(intent, REQUEST_CHOOSE_FILE);
                break;
            case R.id.btnSubmit:
                // The name is checked first, so with both the name and the file missing only the
                // name toast shows.
                if (TextUtils.isEmpty(edtDocumentName.getText().toString().trim())) {
                    showToast(getString(R.string.error_enter_document_name));
                } else if (mDocumentFile == null) {
                    showToast(getString(R.string.error_choose_file));
                } else {
                    uploadDocument();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the previous file. A failed copy clears both the file and the
        // field, so Submit asks for a file again.
        if (requestCode == REQUEST_CHOOSE_FILE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mDocumentFile = copyToCache(data.getData());
            edtDocumentSelect.setText(mDocumentFile != null ? mDocumentFile.getName() : "");
        }
    }

    private void getDocumentList() {
        // Data is an inner class, so a second UserIdRequest instance is needed to create it before
        // it is wrapped in the outer request.
        UserIdRequest request = new UserIdRequest().withData(
                new UserIdRequest().new Data()
                        .withUserid(UserPreference.getInstance(getContext()).getUserId()));
        // Unlike the upload, this load runs without a progress dialog.
        ApiFactory.providesService(DocumentService.class).getDocumetsListService(request).enqueue(new Callback<DocumentsResponse>() {
            @Override
            public void onResponse(Call<DocumentsResponse> call, Response<DocumentsResponse> response) {
                // Any other answer leaves an empty list.
                if (response.body() != null && String.valueOf(response.body().getStatus()).equals(Constants.API_SUCCESS)
                        && response.body().getData() != null) {
                    setDocumentList(response.body().getData());
                } else {
                    // An empty list still installs an adapter, which replaces any rows from an
                    // earlier load.
                    setDocumentList(new ArrayList<DocumentsResponse.Datum>());
                }
            }

            @Override
            public void onFailure(Call<DocumentsResponse> call, Throwable t) {
                // On failure no adapter is set, so rows from an earlier load stay visible.
                showErrorToast();
            }
        });
    }

    /**
     * Each call builds a new adapter, so the previous adapter's open-row state is dropped and
     * every row starts closed.
     */
    private void setDocumentList(final List<DocumentsResponse.Datum> documents) {
        (recyclerAdapter = new BaseSwipeRecyclerAdapter<DocumentsResponse.Datum, ViewHolderUserDocs>(
                ViewHolderUserDocs.class, R.layout.list_item_user_docs, R.id.swipeLayout) {

            @Override
            protected void populateViewHolder(final ViewHolderUserDocs viewHolder, final DocumentsResponse.Datum model, final int position) {
                viewHolder.tvUserDocName.setText(model.getDocumentName());
                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows rather than the one it first showed.
                viewHolder.btnView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row is closed with animation before leaving, so it is not still open
                        // on return.
                        viewHolder.swipeLayout.close(true, true);
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra(HRPolicyFragment.EXTRA_PDF_URL, model.getDocumentUrl());
                        startActivity(intent);
                    }
                });
                viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewHolder.swipeLayout.close(true, true);
                        // Deletion waits for the Yes button; No only dismisses the dialog.
                        DialogUtils.showConfirmDialog(getContext(), getString(R.string.str_delete_document),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The delete uses the document id taken from the row's
                                        // item, not the row's position.
                                        deleteDocument(model.getDocumentId());
                                    }
                                }
                                , new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                },
                                getString(R.string.str_yes), getString(R.string.str_no)
                        );
                    }
                });
            }
        }).setItems(documents);
        recyclerDocuments.setAdapter(recyclerAdapter);
    }

    private void uploadDocument() {
        // Both callbacks dismiss this dialog before handling the result.
        DialogUtils.showProgressDialog(getContext(), "", getString(R.string.please_wait), false);
        List<MultipartBody.Part> parts = new ArrayList<>();
        parts.add(MultipartBody.Part.createFormData("user_id", UserPreference.getInstance(getContext()).getUserId()));
        parts.add(MultipartBody.Part.createFormData("document_name", edtDocumentName.getText().toString().trim()));
        // The file part carries the cache file's name, which copyToCache took from the picked
        // content's display name. It is sent as a generic octet-stream whatever the file is.
        parts.add(MultipartBody.Part.createFormData("document", mDocumentFile.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), mDocumentFile)));
        ApiFactory.providesService(DocumentService.class).getUploadDocumentService(parts).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    showToast(response.body().getMessage());
                    // The fields and the file are cleared only on success, so a rejected upload
                    // can be retried as it stands. The reload then shows the new document.
                    if (String.valueOf(response.body().getStatus()).equals(Constants.API_SUCCESS)) {
                        edtDocumentName.setText("");
                        edtDocumentSelect.setText("");
                        mDocumentFile = null;
                        getDocumentList();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                showErrorToast();
            }
        });
    }

    private void deleteDocument(String documentId) {
        DocumentIdRequest request = new DocumentIdRequest().withData(
                new DocumentIdRequest().new Data().withDocumentId(documentId));
        // No progress dialog covers the delete. The list is reloaded only after a success status,
        // so other answers leave the rows unchanged.
        ApiFactory.providesService(DocumentService.class).getDeleteDocumentService(request).enqueue(new Callback<CommonMessageResponse>() {
            @Override
            public void onResponse(Call<CommonMessageResponse> call, Response<CommonMessageResponse> response) {
                if (response.body() != null) {
                    showToast(response.body().getMessage());
                    if (String.valueOf(response.body().getStatus()).equals(Constants.API_SUCCESS)) {
                        getDocumentList();
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonMessageResponse> call, Throwable t) {
                showErrorToast();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Open swipe rows are closed when the page is hidden so they do not stay open on return.
        if (!isVisibleToUser && recyclerAdapter != null) {
            recyclerAdapter.closeAllItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from WebViewActivity, so each of those returns
        // is tracked again.
        GoogleAnalyticsHelper.getInstance().trackScreen(getString(R.string.str_documents));
    }
}
