/*
 * Puts one document id under the JSON key data. Data is an inner class, so it is made through a
 * request instance, and each with-method returns this for chaining.
 */
package com.android.hrms.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that carries one document id. Sent as {"data": {"document_id"}}.
 */
public class DocumentIdRequest {

    @SerializedName("data")
    @Expose
    private Data data;

    public DocumentIdRequest withData(Data data) {
        this.data = data;
        return this;
    }

    public class Data {

        @SerializedName("document_id")
        @Expose
        private String documentId;

        /**
         * The id is sent as the string given to it.
         */
        public Data withDocumentId(String documentId) {
            this.documentId = documentId;
            return this;
        }

    }
}
