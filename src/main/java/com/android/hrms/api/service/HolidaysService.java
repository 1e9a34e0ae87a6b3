package com.android.hrms.api.service;

import com.android.hrms.api.response.HolidaysResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Retrofit interface with one parameterless GET that returns the holiday list as HolidaysResponse.
 */
public interface HolidaysService {

    //HTTP GET Request
    @GET("apiv2/holidaysList")
    Call<HolidaysResponse> getHolidaysList(
    );

}
