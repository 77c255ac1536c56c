/*
 * Declares the Retrofit endpoints for the content channels, comments and likes, user works, books,
 * dramas, suggestions, teams, regions, pension lookups, periodicals and the app version check.
 * Each call returns an RxJava Observable wrapping the server's Result envelope. List endpoints
 * mostly POST the parameter map as the request body and get back a RespList page. Detail endpoints
 * GET one resource by an id placed in the path and send the map's entries as query parameters.
 * Retrofit builds the implementation at runtime from these annotations and resolves each relative
 * path against its base URL, and no request is sent until the Observable is subscribed.
 */
package com.garroren.api;

import com.garroren.model.entity.ModelAppInfo;
import com.garroren.model.entity.ModelBanner;
import com.garroren.model.entity.ModelBook;
import com.garroren.model.entity.ModelBookTheme;
import com.garroren.model.entity.ModelBookUnit;
import com.garroren.model.entity.ModelColletion;
import com.garroren.model.entity.ModelColletionType;
import com.garroren.model.entity.ModelComment;
import com.garroren.model.entity.ModelComment2;
import com.garroren.model.entity.ModelContact;
import com.garroren.model.entity.ModelDrama;
import com.garroren.model.entity.ModelDramaTheme;
import com.garroren.model.entity.ModelElderlyUniversityRegion;
import com.garroren.model.entity.ModelExample;
import com.garroren.model.entity.ModelExampleHomeData;
import com.garroren.model.entity.ModelGame;
import com.garroren.model.entity.ModelGlimpse;
import com.garroren.model.entity.ModelGolden;
import com.garroren.model.entity.ModelGoldenHomeList;
import com.garroren.model.entity.ModelHandSchool;
import com.garroren.model.entity.ModelHandSchoolHomeData;
import com.garroren.model.entity.ModelHelpInfo;
import com.garroren.model.entity.ModelLearnData;
import com.garroren.model.entity.ModelLearnHomeData;
import com.garroren.model.entity.ModelLifeHealth;
import com.garroren.model.entity.ModelLifeHealthHomeData;
import com.garroren.model.entity.ModelNews;
import com.garroren.model.entity.ModelNotice;
import com.garroren.model.entity.ModelOnlineVideo;
import com.garroren.model.entity.ModelPartyAction;
import com.garroren.model.entity.ModelPartyInfo;
import com.garroren.model.entity.ModelPartyMembers;
import com.garroren.model.entity.ModelPaymentSearch;
import com.garroren.model.entity.ModelPeriodicalJournalInfo;
import com.garroren.model.entity.ModelPeriodicalSetting;
import com.garroren.model.entity.ModelPeriodicalType;
import com.garroren.model.entity.ModelQuickHomeData;
import com.garroren.model.entity.ModelRegion;
import com.garroren.model.entity.ModelRescueContact;
import com.garroren.model.entity.ModelSchool;
import com.garroren.model.entity.ModelSchoolWorks;
import com.garroren.model.entity.ModelService;
import com.garroren.model.entity.ModelServiceHomeList;
import com.garroren.model.entity.ModelSuggestion;
import com.garroren.model.entity.ModelSuggestionTheme;
import com.garroren.model.entity.ModelSysNotice;
import com.garroren.model.entity.ModelSysUnreadNotice;
import com.garroren.model.entity.ModelTeacher;
import com.garroren.model.entity.ModelTeam;
import com.garroren.model.entity.ModelTeamGroup;
import com.garroren.model.entity.ModelTransferredInfo;
import com.garroren.model.entity.ModelWorks;
import com.garroren.model.entity.ModelYLAccountInfo;
import com.garroren.model.entity.ModelYLNowAnnuity;
import com.garroren.model.entity.ModelYLNowPayment;
import com.garroren.model.entity.ModelYLOldPayment;
import com.garroren.model.entity.ModelYLUserInfo;
import com.garroren.model.resp.RespCollection;
import com.garroren.model.resp.RespLike;
import com.garroren.model.resp.RespList;
import com.garroren.model.resp.RespThemeList;
import com.garroren.model.resp.Result;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The interface fixes no keys in any of these maps, so every field the server expects for a call
 * has to be put into the map by the caller.
 */
public interface ContentApi {

    /**
     * Radio pages deserialize into ModelOnlineVideo, the same item type the video and TV endpoints
     * use, so one model has to fit both payloads.
     */
    @POST("OnlineRadio/pagelist")
    Observable<Result<RespList<ModelOnlineVideo>>> getOnlineRadioPage(@Body Map<String, Object> map);

    //活动
    @POST("Branch/activities/pagelist")
    Observable<Result<RespList<ModelPartyAction>>> getBranchActivityPage(@Body Map<String, Object> map);

    //活动
    @GET("Branch/activities/{id}")
    Observable<Result<ModelPartyAction>> getPartyAction(@Path("id") String id, @QueryMap Map<String, Object> map);

    //资讯
    @POST("News/pagelist")
    Observable<Result<RespList<ModelNews>>> getNewsPage(@Body Map<String, Object> map);

    //资讯详情
    @GET("News/{newsId}")
    Observable<Result<ModelNews>> getNews(@Path("newsId") String id, @QueryMap Map<String, Object> map);

    //资讯banner
    @POST("News/banner")
    Observable<Result<List<ModelBanner>>> getNewsBanners(@Body Map<String, Object> map);

    /**
     * Paths are sent exactly as written, so spelling and case must match the server route; here it
     * is pagedList rather than the pagelist used by several other channels.
     */
    @POST("ActivityGlimpse/pagedList")
    Observable<Result<RespList<ModelGlimpse>>> getGlimpsePage(@Body Map<String, Object> map);

    /**
     * Retrofit URL-encodes the id into the path and turns each map entry into a query parameter; a
     * null id makes Retrofit throw when the call is built, before any request goes out.
     */
    @GET("ActivityGlimpse/{id}")
    Observable<Result<ModelGlimpse>> getGlimpse(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * The android_pagelist route still returns the same RespList page shape as the plain pagelist
     * routes.
     */
    @POST("LifeHealth/android_pagelist")
    Observable<Result<RespList<ModelLifeHealth>>> getLifeHealthPage(@Body Map<String, Object> map);

    //通知
    @POST("Notice/pagelist")
    Observable<Result<RespList<ModelNotice>>> getNoticePage(@Body Map<String, Object> map);

    /**
     * Party-building articles reuse ModelNews, so this page and getNewsPage fill the same type;
     * getPartyNews is the matching detail call.
     */
    @POST("PartyBuilding/pagelist")
    Observable<Result<RespList<ModelNews>>> getPartyNewsPage(@Body Map<String, Object> map);

    //视频
    @POST("OnlineVideo/pagelist")
    Observable<Result<RespList<ModelOnlineVideo>>> getOnlineVideoPage(@Body Map<String, Object> map);

    //视频主题列表
    @GET("OnlineVideo/video")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getVideoThemes(@QueryMap Map<String, Object> map);

    //电视
    @GET("OnlineVideo/TV")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getTvThemes(@QueryMap Map<String, Object> map);

    //电台
    @GET("OnlineRadio/radio")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getRadioThemes(@QueryMap Map<String, Object> map);

    /**
     * This is a POST returning a RespList page even though its path ends in list rather than
     * pagelist.
     */
    @POST("NetworkClassroom/list")
    Observable<Result<RespList<ModelHandSchool>>> getClassroomList(@Body Map<String, Object> map);

    @POST("LearningData/pagedList")
    Observable<Result<RespList<ModelLearnData>>> getLearningDataPage(@Body Map<String, Object> map);

    /**
     * companyId fills the path segment and the map adds query parameters; the reply is a plain
     * List, not a RespList, so it carries no page wrapper.
     */
    @GET("LearningData/android_data/{companyId}")
    Observable<Result<List<ModelLearnHomeData>>> getLearningHomeData(@Path("companyId") String companyId, @QueryMap Map<String, Object> map);

    /**
     * Paged like the other channels: the map goes in the POST body and one RespList page comes
     * back.
     */
    @POST("GoldenYears/pagedList")
    Observable<Result<RespList<ModelGolden>>> getGoldenPage(@Body Map<String, Object> map);

    //党委信息
    @GET("Branch/{branchId}")
    Observable<Result<ModelPartyInfo>> getBranch(@Path("branchId") String branchId, @QueryMap Map<String, Object> map);

    //党组干部
    @GET("Branch/{branchId}/cadre_list")
    Observable<Result<List<ModelPartyMembers>>> getBranchCadres(@Path("branchId") String branchId, @QueryMap Map<String, Object> map);

    //频道首页数据
    @GET("GoldenYears/android_data/{companyId}")
    Observable<Result<ModelGoldenHomeList>> getGoldenHomeData(@Path("companyId") String companyId, @QueryMap Map<String, Object> map);

    /**
     * Service items come back as a RespList page; getService fetches one entry by id.
     */
    @POST("Service/pagedList")
    Observable<Result<RespList<ModelService>>> getServicePage(@Body Map<String, Object> map);

    //频道首页数据
    @GET("LifeHealth/android_data/{companyId}")
    Observable<Result<List<ModelLifeHealthHomeData>>> getLifeHealthHomeData(@Path("companyId") String companyId, @QueryMap Map<String, Object> map);

    /**
     * Unlike the GET android_data routes keyed by company or region, this one has no path segment,
     * so any scope must come from the query map.
     */
    @GET("Service/android_data")
    Observable<Result<ModelServiceHomeList>> getServiceHomeData(@QueryMap Map<String, Object> map);

    @GET("Service/{id}")
    Observable<Result<ModelService>> getService(@Path("id") String id, @QueryMap Map<String, Object> map);

    @GET("GoldenYears/{goldenId}")
    Observable<Result<ModelGolden>> getGolden(@Path("goldenId") String id, @QueryMap Map<String, Object> map);

    @GET("LearningData/{id}")
    Observable<Result<ModelLearnData>> getLearningData(@Path("id") String id, @QueryMap Map<String, Object> map);

    @GET("LifeHealth/{id}")
    Observable<Result<ModelLifeHealth>> getLifeHealth(@Path("id") String id, @QueryMap Map<String, Object> map);

    @GET("PartyBuilding/{id}")
    Observable<Result<ModelNews>> getPartyNews(@Path("id") String id, @QueryMap Map<String, Object> map);

    @GET("NetworkClassroom/{id}")
    Observable<Result<ModelHandSchool>> getClassroom(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * Works shown by a school are read one at a time here, and getResultsShowPage below lists them
     * as a paged POST.
     */
    @GET("ResultsShow/{id}")
    Observable<Result<ModelSchoolWorks>> getResultsShow(@Path("id") String id, @QueryMap Map<String, Object> map);

    @POST("ResultsShow/list")
    Observable<Result<RespList<ModelSchoolWorks>>> getResultsShowPage(@Body Map<String, Object> map);


    //点赞
    @POST("InfoHandle/praise")
    Observable<Result<RespLike>> praiseInfo(@Body Map<String, Object> map);

    /**
     * Comments are paged through a POST body, while postComment sends a new one to the same prefix
     * without pagelist.
     */
    @POST("InfoHandle/comment/pagelist")
    Observable<Result<RespList<ModelComment>>> getCommentPage(@Body Map<String, Object> map);

    /**
     * Result<Object> leaves the payload unmapped, so callers can rely only on the Result envelope
     * itself.
     */
    @POST("InfoHandle/comment")
    Observable<Result<Object>> postComment(@Body Map<String, Object> map);

    /**
     * Returns a bare List of home data rather than a page, with parameters passed in the query
     * string.
     */
    @GET("QuickService/theme/detail_list")
    Observable<Result<List<ModelQuickHomeData>>> getQuickThemeDetails(@QueryMap Map<String, Object> map);

    /**
     * POST to the bare UserWorks path creates a work; the same path with an id is read by getWorks
     * and removed by deleteUserWork.
     */
    @POST("UserWorks")
    Observable<Result<Object>> postWorks(@Body Map<String, Object> map);

    @POST("UserWorks/pagelist")
    Observable<Result<RespList<ModelWorks>>> getWorksPage(@Body Map<String, Object> map);

    @POST("UserWorks/reply")
    Observable<Result<Object>> postWorksReply(@Body Map<String, Object> map);

    /**
     * The path segment commnet is sent exactly as written, so it must stay spelled this way to
     * match the server route.
     */
    @POST("UserWorks/commnet/reply/delete")
    Observable<Result<Object>> deleteWorksReply(@Body Map<String, Object> map);

    /**
     * Latest comments deserialize into ModelComment2, not the ModelComment used by getCommentPage.
     */
    @POST("UserWorks/comment/latest/list")
    Observable<Result<RespList<ModelComment2>>> getLatestWorksComments(@Body Map<String, Object> map);

    @GET("UserWorks/{worksId}")
    Observable<Result<ModelWorks>> getWorks(@Path("worksId") String id, @QueryMap Map<String, Object> map);

    @retrofit2.http.HTTP(method = "DELETE", path = "UserWorks/{worksId}", hasBody = true)
    Observable<Result<Object>> deleteUserWork(@Path("worksId") String id, @Body Map<String, Object> map);

    /**
     * Same DELETE-with-body form as deleteUserWork, keyed here by a comment id.
     */
    @retrofit2.http.HTTP(method = "DELETE", path = "UserWorks/comment/{commentId}", hasBody = true)
    Observable<Result<Object>> deleteWorksComment(@Path("commentId") String id, @Body Map<String, Object> map);

    @POST("SysMsg/pagelist")
    Observable<Result<RespList<ModelSysNotice>>> getSysNoticePage(@Body Map<String, Object> map);

    @POST("SysMsg/sysmsg/read")
    Observable<Result<Object>> markSysNoticeRead(@Body Map<String, Object> map);

    /**
     * A GET whose reply is one ModelSysUnreadNotice object rather than a list.
     */
    @GET("SysMsg/sysmsg/noread/count")
    Observable<Result<ModelSysUnreadNotice>> getUnreadNoticeCount(@QueryMap Map<String, Object> map);

    /**
     * This POST returns the whole List of book themes at once instead of a RespList page.
     */
    @POST("Book/books/androidlist")
    Observable<Result<List<ModelBookTheme>>> getBookThemes(@Body Map<String, Object> map);

    @POST("Book/books/pagelist")
    Observable<Result<RespList<ModelBook>>> getBookPage(@Body Map<String, Object> map);

    @GET("Book/books/{id}")
    Observable<Result<ModelBook>> getBook(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * The catalogue is requested with a POST body instead of a path id, and comes back paged as
     * RespList.
     */
    @POST("Book/catalogue/list")
    Observable<Result<RespList<ModelBookUnit>>> getBookCatalogue(@Body Map<String, Object> map);

    /**
     * Book detail is also selected through body fields, unlike getBook, which puts the id in the
     * path.
     */
    @POST("Book/detail/get")
    Observable<Result<ModelBookUnit>> getBookDetail(@Body Map<String, Object> map);

    /**
     * Adding to and removing from the shelf are both POSTs to separate routes; neither uses an
     * HTTP DELETE.
     */
    @POST("Book/shelf/add")
    Observable<Result<Object>> addBookToShelf(@Body Map<String, Object> map);

    @POST("Book/shelf/delete")
    Observable<Result<Object>> removeBookFromShelf(@Body Map<String, Object> map);

    @POST("Book/bookmark/add")
    Observable<Result<Object>> addBookmark(@Body Map<String, Object> map);

    /**
     * Like getBookThemes, a POST that returns the full theme list rather than a page.
     */
    @POST("Drama/drama/androidlist")
    Observable<Result<List<ModelDramaTheme>>> getDramaThemes(@Body Map<String, Object> map);

    @POST("Drama/drama/pagelist")
    Observable<Result<RespList<ModelDrama>>> getDramaPage(@Body Map<String, Object> map);

    @GET("Suggestion/theme/list")
    Observable<Result<List<ModelSuggestionTheme>>> getSuggestionThemes(@QueryMap Map<String, Object> map);

    @POST("Suggestion/pagedList")
    Observable<Result<RespList<ModelSuggestion>>> getSuggestionPage(@Body Map<String, Object> map);

    @retrofit2.http.HTTP(method = "DELETE", path = "Suggestion/{id}", hasBody = true)
    Observable<Result<Object>> deleteSuggestion(@Path("id") String id, @Body Map<String, Object> map);

    /**
     * POST to the bare Suggestion path submits a new suggestion; the id form of this path is used
     * by deleteSuggestion.
     */
    @POST("Suggestion")
    Observable<Result<Object>> submitSuggestion(@Body Map<String, Object> map);

    /**
     * Same page shape as getSuggestionPage, served from a separate mypagedList route.
     */
    @POST("Suggestion/mypagedList")
    Observable<Result<RespList<ModelSuggestion>>> getMySuggestionPage(@Body Map<String, Object> map);

    @POST("Team/pagedList")
    Observable<Result<RespList<ModelTeam>>> getTeamPage(@Body Map<String, Object> map);

    /**
     * Path case differs from the other Team routes (Theme/List) and is sent as written.
     */
    @GET("Team/Theme/List")
    Observable<Result<List<ModelTeamGroup>>> getTeamThemes(@QueryMap Map<String, Object> map);

    @GET("Team/{id}")
    Observable<Result<ModelTeam>> getTeam(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * A POST that returns the contacts as a plain List with no page wrapper.
     */
    @POST("EmergencyTel/list")
    Observable<Result<List<ModelRescueContact>>> getEmergencyContacts(@Body Map<String, Object> map);

    /**
     * The path key here is a region code, whereas the other GET android_data homes take a company
     * id.
     */
    @GET("NetworkClassroom/android_data/{regionCode}")
    Observable<Result<List<ModelHandSchoolHomeData>>> getHandSchoolHomeData(@Path("regionCode") String regionCode, @QueryMap Map<String, Object> map);

    /**
     * The path is spelled colletion here but collection in the type-list and add routes; each is
     * sent exactly as written.
     */
    @POST("InfoHandle/colletion/pagedlist")
    Observable<Result<RespList<ModelColletion>>> getCollectionPage(@Body Map<String, Object> map);

    @GET("InfoHandle/collection/type_list")
    Observable<Result<List<ModelColletionType>>> getCollectionTypes(@QueryMap Map<String, Object> map);

    /**
     * Adding a collection returns a RespCollection payload instead of the untyped Object the other
     * write calls return.
     */
    @POST("InfoHandle/collection")
    Observable<Result<RespCollection>> addCollection(@Body Map<String, Object> map);

    @POST("Manager/list")
    Observable<Result<List<ModelContact>>> getManagerList(@Body Map<String, Object> map);

    /**
     * parentId fills the path, so each call returns the regions under one parent.
     */
    @GET("System/region/{parentId}/list")
    Observable<Result<List<ModelRegion>>> getRegions(@Path("parentId") String parentId, @QueryMap Map<String, Object> map);

    @GET("ElderlyUniversity/region/list")
    Observable<Result<List<ModelElderlyUniversityRegion>>> getElderlyRegions(@QueryMap Map<String, Object> map);

    /**
     * The region code selects one school, returned as a single ModelSchool.
     */
    @GET("ElderlyUniversity/region/{regionCode}")
    Observable<Result<ModelSchool>> getElderlyRegionSchool(@Path("regionCode") String regionCode, @QueryMap Map<String, Object> map);

    @GET("ElderlyUniversity/teacher/listByRegionCode/{regionCode}")
    Observable<Result<List<ModelTeacher>>> getTeachersByRegion(@Path("regionCode") String regionCode, @QueryMap Map<String, Object> map);

    /**
     * The pension lookups below are all GETs, so their identifying parameters travel in the
     * request URL rather than a body.
     */
    @GET("Yanglao/account_info")
    Observable<Result<List<ModelYLAccountInfo>>> getAccountInfo(@QueryMap Map<String, Object> map);

    @GET("Yanglao/salary_pay")
    Observable<Result<List<ModelPaymentSearch>>> getSalaryPayments(@QueryMap Map<String, Object> map);

    @GET("Yanglao/over_year_pay")
    Observable<Result<List<ModelYLOldPayment>>> getOverYearPayments(@QueryMap Map<String, Object> map);

    @GET("Yanglao/this_year_pay")
    Observable<Result<List<ModelYLNowPayment>>> getThisYearPayments(@QueryMap Map<String, Object> map);

    @GET("Yanglao/this_year_annuity")
    Observable<Result<List<ModelYLNowAnnuity>>> getThisYearAnnuity(@QueryMap Map<String, Object> map);

    @GET("Yanglao/callwait_Info")
    Observable<Result<List<ModelTransferredInfo>>> getCallWaitInfo(@QueryMap Map<String, Object> map);

    /**
     * The only pension lookup that returns a single object instead of a List.
     */
    @GET("Yanglao/user_info")
    Observable<Result<ModelYLUserInfo>> getYanglaoUserInfo(@QueryMap Map<String, Object> map);

    @POST("HelpDocument/list")
    Observable<Result<List<ModelHelpInfo>>> getHelpDocuments(@Body Map<String, Object> map);

    /**
     * The only android_data route sent as a POST with a body; the others are GETs.
     */
    @POST("Typical/android_data")
    Observable<Result<List<ModelExampleHomeData>>> getTypicalHomeData(@Body Map<String, Object> map);

    @POST("Typical/pagedList")
    Observable<Result<RespList<ModelExample>>> getTypicalPage(@Body Map<String, Object> map);

    @GET("Typical/{id}")
    Observable<Result<ModelExample>> getTypicalExample(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * Periodical settings come back as one object, fetched with query parameters.
     */
    @GET("Periodical/setting")
    Observable<Result<ModelPeriodicalSetting>> getPeriodicalSetting(@QueryMap Map<String, Object> map);

    @GET("Periodical/type/list")
    Observable<Result<List<ModelPeriodicalType>>> getPeriodicalTypes(@QueryMap Map<String, Object> map);

    /**
     * Periodical entries are paged through a POST body; getPeriodicalInfo reads one by id.
     */
    @POST("Periodical/info/pagedlist")
    Observable<Result<RespList<ModelPeriodicalJournalInfo>>> getPeriodicalInfoPage(@Body Map<String, Object> map);

    @GET("Periodical/info/{id}")
    Observable<Result<ModelPeriodicalJournalInfo>> getPeriodicalInfo(@Path("id") String id, @QueryMap Map<String, Object> map);

    @GET("Notice/{id}")
    Observable<Result<ModelNotice>> getNotice(@Path("id") String id, @QueryMap Map<String, Object> map);

    /**
     * Group creation returns an untyped payload, so only the Result envelope is mapped.
     */
    @POST("IM/group/create")
    Observable<Result<Object>> createImGroup(@Body Map<String, Object> map);

    @POST("Game/pagelist")
    Observable<Result<RespList<ModelGame>>> getGamePage(@Body Map<String, Object> map);

    /**
     * The version check is a POST returning a single ModelAppInfo rather than a list.
     */
    @POST("AppVersion/newapp")
    Observable<Result<ModelAppInfo>> getNewAppVersion(@Body Map<String, Object> map);

}
