/*
 * Retrofit interface whose one POST call yields the response parsed as AdStructure.
 */
package com.ixvodor.mysugartrackbloodsugar.Utils;

import retrofit2.Call;
import retrofit2.http.POST;

public interface APIService {
    @POST("")
    Call<AdStructure> readJson();
}
