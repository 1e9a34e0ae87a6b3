/*
 * Retrofit interface for reimbursements: a multipart create, lists for the caller and for the
 * department, and approve/reject and delete. All three list and action calls send the same
 * MyReimbursementListRequest type as a JSON body.
 */
package com.android.hrms.api.service;

import com.android.hrms.api.request.MyReimbursementListRequest;
import com.android.hrms.api.response.AddLeaveResponse;
import com.android.hrms.api.response.DeleteReimbursementResponse;
import com.android.hrms.api.response.MyDepartmentReimbursementResponse;
import com.android.hrms.api.response.ReimbursementListResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ReimbursementService {

    /**
     * Each of the six arguments is a pre-built MultipartBody.Part that must carry its own
     * form-field name. Retrofit sends them in the order the parameters are declared. The reply is
     * mapped into AddLeaveResponse.
     */
    @Multipart
    @POST("reimbursement/addReimbursement")
    Call<AddLeaveResponse> addReimbursement(
            @Part MultipartBody.Part employee_id,
            @Part MultipartBody.Part document_parts,
            @Part MultipartBody.Part reimbursement_date,
            @Part MultipartBody.Part amount,
            @Part MultipartBody.Part description,
            @Part MultipartBody.Part payment_mode
    );

    @POST("reimbursement/myReimbursementList")
    Call<ReimbursementListResponse> getMyReimbursementList(
            @Body MyReimbursementListRequest myReimbursementListRequest
    );

    @POST("reimbursement/myDepartmentReimbursementList")
    Call<MyDepartmentReimbursementResponse> getMyDepartmentReimbursementList(
            @Body MyReimbursementListRequest myReimbursementListRequest
    );

    /**
     * A single endpoint handles both approval and rejection, and the body's contents decide which
     * one happens. It returns the same DeleteReimbursementResponse type as deleteReimbursement.
     */
    @POST("reimbursement/reimbursementApprove")
    Call<DeleteReimbursementResponse> approveRejectReimbursement(
            @Body MyReimbursementListRequest myReimbursementListRequest
    );

    @POST("reimbursement/deleteReimbursement")
    Call<DeleteReimbursementResponse> deleteReimbursement(
            @Body MyReimbursementListRequest myReimbursementListRequest
    );


}
