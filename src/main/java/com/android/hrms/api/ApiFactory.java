package com.android.hrms.api;

import com.android.hrms.api.service.AddLeaveService;
import com.android.hrms.api.service.LeaveService;
import com.android.hrms.api.service.LoginService;
import com.android.hrms.api.service.ReimbursementService;
import com.android.hrms.api.service.TypesOfLeaveService;
import com.android.hrms.views.App;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*
* This class is used to configure ApiFactory services.
* */
public class ApiFactory {

    /**
     * Retrofit requires the base URL to end with "/" so that relative endpoint paths resolve under
     * /api/.
     */
    private static final String API_BASE_URL = "https://staff-portal.example/api/";

    private ApiFactory() {
    }

    /**
     * Creating Retrofit object
     */
    private static Retrofit provideRestAdapter() {
        // A new Retrofit is built on every call, though all of them share the OkHttp client held
        // by App. The system property hrms.api.url, when set, replaces the base URL.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("hrms.api.url", API_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(App.getInstance().getOkHttpClient())
                .build();
    }

    /**
     * Same setup as provideRestAdapter but with a different, plain-HTTP base URL; nothing shown
     * calls it.
     */
    private static Retrofit provideRestAdapter_() {
        return new Retrofit.Builder()
                .baseUrl("http://203.0.113.10/api/")
                .client(App.getInstance().getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Creating API service object
     */
    public static LoginService provideLoginApi() {
        return provideRestAdapter().create(LoginService.class);
    }

    /**
     * Creating API service object
     */
    public static LeaveService provideMyLeavesApi() {
        return provideRestAdapter().create(LeaveService.class);
    }

    /**
     * Creating API service object
     */
    public static TypesOfLeaveService provideTypesOfLeavesApi() {
        return provideRestAdapter().create(TypesOfLeaveService.class);
    }
    /**
     * Creating API service object
     */
    public static AddLeaveService addLeaveApi()
    {
        return provideRestAdapter().create(AddLeaveService.class);
    }
    /**
     * Creating API service object
     */
    public static ReimbursementService addReimbursementApi()
    { return provideRestAdapter().create(ReimbursementService.class);
    }
    /**
     * Creating API service object
     */
    public static ReimbursementService myReimbursementList()
    { return provideRestAdapter().create(ReimbursementService.class);
    }
    /**
     * Creating API service object
     */
    public static ReimbursementService deleteReimbursement()
    { return provideRestAdapter().create(ReimbursementService.class);
    }

    /**
     * Creating API service object for any service interface
     */
    public static <S> S providesService(Class<S> serviceClass) {
        // Works for any Retrofit interface, e.g. providesService(LoginService.class) matches
        // provideLoginApi().
        return provideRestAdapter().create(serviceClass);
    }

}
