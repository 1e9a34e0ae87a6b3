/*
 * Maps the documents reply through Gson into a status text and a list of Datum entries. Each entry
 * holds an id, a display name and the address of the file.
 */
package com.android.hrms.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's uploaded documents; document_url is an absolute URL that WebViewActivity opens.
 */
public class DocumentsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stays null when the reply has no data key. A present but empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("document_id")
        @Expose
        private String documentId;
        @SerializedName("document_name")
        @Expose
        private String documentName;
        @SerializedName("document_url")
        @Expose
        private String documentUrl;

        public String getDocumentId() {
            return documentId;
        }

        public String getDocumentName() {
            return documentName;
        }

        public String getDocumentUrl() {
            return documentUrl;
        }
    }
}
