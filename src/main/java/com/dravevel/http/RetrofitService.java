/*
 * Declares the endpoints Retrofit turns into calls. Each returns an RxJava Observable of the reply
 * envelope, whose type argument names the payload class. Paths come from Constant. GET methods
 * send their arguments as query parameters, and POST methods send them as form-encoded fields.
 */
package com.dravevel.http;

import com.dravevel.common.Constant;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.entity.SignDepartment;
import com.dravevel.entity.SlmhContactBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {

    @GET(Constant.ENVIRONMENT_DETAIL)
    Observable<BaseResponse<EnvironmentDetailBean>> environmentDetail(@Query("personId") int personId, @Query("taskId") int taskId);

    @FormUrlEncoded
    @POST(Constant.APPROVAL)
    Observable<BaseResponse<String>> approval(@Field("result") Integer result, @Field("approvalDetail") String approvalDetail,
                                              @Field("taskId") int taskId, @Field("personId") String personId);

    @GET(Constant.SIGN_DEPARTMENT)
    Observable<BaseResponse<SignDepartment>> getSignDepartment(@Query("vcode") String vcode, @Query("account") String account);

    @FormUrlEncoded
    @POST(Constant.CHANGE_PWD)
    Observable<BaseResponse> changePwd(@Field("vcode") String vcode, @Field("personId") String personId, @Field("account") String account,
                                       @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @GET(Constant.URL_CONTACT)
    Observable<BaseResponse<SlmhContactBean>> getContacts(@Query("name") String name, @Query("vcode") String vcode);

    @FormUrlEncoded
    @POST(Constant.LAUNCHED_COMPLAIN)
    Observable<BaseResponse<ComplaintResultBean>> postComplain(@FieldMap Map<String, Object> map);
}
