/*
 * Retrofit interface for employee documents: a multipart upload, a list fetched by user id, and a
 * delete by document id. The upload and the delete both return CommonMessageResponse.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.DocumentIdRequest;
import com.android.hrms.api.request.UserIdRequest;
import com.android.hrms.api.response.CommonMessageResponse;
import com.android.hrms.api.response.DocumentsResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface DocumentService {

    @Multipart
    @POST("user/uploadDocument")
    Call<CommonMessageResponse> getUploadDocumentService(
            @Part List<MultipartBody.Part> document_parts
    );

    @POST("user/getDocumentList")
    Call<DocumentsResponse> getDocumetsListService(
            @Body UserIdRequest userIdRequest
    );

    @POST("user/deleteDocument")
    Call<CommonMessageResponse> getDeleteDocumentService(
            @Body DocumentIdRequest documentIdRequest
    );

}
