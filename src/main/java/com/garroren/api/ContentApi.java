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

import m.b0.a;
import m.b0.e_2;
import m.b0.l_2;
import m.b0.p;
import m.b0.r;

public interface ContentApi {

    /**
     * Radio pages reuse ModelOnlineVideo as their item type, so radio and video lists can share
     * parsing and list code.
     */
    @l_2("OnlineRadio/pagelist")
    Observable<Result<RespList<ModelOnlineVideo>>> getOnlineRadioPage(@a Map<String, Object> map);

    //活动
    @l_2("Branch/activities/pagelist")
    Observable<Result<RespList<ModelPartyAction>>> getBranchActivityPage(@a Map<String, Object> map);

    //活动
    @e_2("Branch/activities/{id}")
    Observable<Result<ModelPartyAction>> getPartyAction(@p("id") String id, @r Map<String, Object> map);

    //资讯
    @l_2("News/pagelist")
    Observable<Result<RespList<ModelNews>>> getNewsPage(@a Map<String, Object> map);

    //资讯详情
    @e_2("News/{newsId}")
    Observable<Result<ModelNews>> getNews(@p("newsId") String id, @r Map<String, Object> map);

    //资讯banner
    @l_2("News/banner")
    Observable<Result<List<ModelBanner>>> getNewsBanners(@a Map<String, Object> map);

    @l_2("ActivityGlimpse/pagedList")
    Observable<Result<RespList<ModelGlimpse>>> getGlimpsePage(@a Map<String, Object> map);

    @e_2("ActivityGlimpse/{id}")
    Observable<Result<ModelGlimpse>> getGlimpse(@p("id") String id, @r Map<String, Object> map);

    @l_2("LifeHealth/android_pagelist")
    Observable<Result<RespList<ModelLifeHealth>>> getLifeHealthPage(@a Map<String, Object> map);

    //通知
    @l_2("Notice/pagelist")
    Observable<Result<RespList<ModelNotice>>> getNoticePage(@a Map<String, Object> map);

    /**
     * Party-building items come back as ModelNews, the same type as the news feed, so both can use
     * the same detail and list handling.
     */
    @l_2("PartyBuilding/pagelist")
    Observable<Result<RespList<ModelNews>>> getPartyNewsPage(@a Map<String, Object> map);

    //视频
    @l_2("OnlineVideo/pagelist")
    Observable<Result<RespList<ModelOnlineVideo>>> getOnlineVideoPage(@a Map<String, Object> map);

    //视频主题列表
    @e_2("OnlineVideo/video")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getVideoThemes(@r Map<String, Object> map);

    //电视
    @e_2("OnlineVideo/TV")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getTvThemes(@r Map<String, Object> map);

    //电台
    @e_2("OnlineRadio/radio")
    Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getRadioThemes(@r Map<String, Object> map);

    @l_2("NetworkClassroom/list")
    Observable<Result<RespList<ModelHandSchool>>> getClassroomList(@a Map<String, Object> map);

    @l_2("LearningData/pagedList")
    Observable<Result<RespList<ModelLearnData>>> getLearningDataPage(@a Map<String, Object> map);

    /**
     * The home-data calls put the company or region code in the path. An empty code would change
     * the path itself, not just a parameter.
     */
    @e_2("LearningData/android_data/{companyId}")
    Observable<Result<List<ModelLearnHomeData>>> getLearningHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    @l_2("GoldenYears/pagedList")
    Observable<Result<RespList<ModelGolden>>> getGoldenPage(@a Map<String, Object> map);

    //党委信息
    @e_2("Branch/{branchId}")
    Observable<Result<ModelPartyInfo>> getBranch(@p("branchId") String branchId, @r Map<String, Object> map);

    //党组干部
    @e_2("Branch/{branchId}/cadre_list")
    Observable<Result<List<ModelPartyMembers>>> getBranchCadres(@p("branchId") String branchId, @r Map<String, Object> map);

    //频道首页数据
    @e_2("GoldenYears/android_data/{companyId}")
    Observable<Result<ModelGoldenHomeList>> getGoldenHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    @l_2("Service/pagedList")
    Observable<Result<RespList<ModelService>>> getServicePage(@a Map<String, Object> map);

    //频道首页数据
    @e_2("LifeHealth/android_data/{companyId}")
    Observable<Result<List<ModelLifeHealthHomeData>>> getLifeHealthHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    /**
     * Unlike the other home-data calls, the service home data takes no path segment. Any scoping
     * has to go in the map.
     */
    @e_2("Service/android_data")
    Observable<Result<ModelServiceHomeList>> getServiceHomeData(@r Map<String, Object> map);

    @e_2("Service/{id}")
    Observable<Result<ModelService>> getService(@p("id") String id, @r Map<String, Object> map);

    @e_2("GoldenYears/{goldenId}")
    Observable<Result<ModelGolden>> getGolden(@p("goldenId") String id, @r Map<String, Object> map);

    @e_2("LearningData/{id}")
    Observable<Result<ModelLearnData>> getLearningData(@p("id") String id, @r Map<String, Object> map);

    @e_2("LifeHealth/{id}")
    Observable<Result<ModelLifeHealth>> getLifeHealth(@p("id") String id, @r Map<String, Object> map);

    @e_2("PartyBuilding/{id}")
    Observable<Result<ModelNews>> getPartyNews(@p("id") String id, @r Map<String, Object> map);

    @e_2("NetworkClassroom/{id}")
    Observable<Result<ModelHandSchool>> getClassroom(@p("id") String id, @r Map<String, Object> map);

    @e_2("ResultsShow/{id}")
    Observable<Result<ModelSchoolWorks>> getResultsShow(@p("id") String id, @r Map<String, Object> map);

    @l_2("ResultsShow/list")
    Observable<Result<RespList<ModelSchoolWorks>>> getResultsShowPage(@a Map<String, Object> map);


    //点赞
    @l_2("InfoHandle/praise")
    Observable<Result<RespLike>> praiseInfo(@a Map<String, Object> map);

    @l_2("InfoHandle/comment/pagelist")
    Observable<Result<RespList<ModelComment>>> getCommentPage(@a Map<String, Object> map);

    @l_2("InfoHandle/comment")
    Observable<Result<Object>> postComment(@a Map<String, Object> map);

    @e_2("QuickService/theme/detail_list")
    Observable<Result<List<ModelQuickHomeData>>> getQuickThemeDetails(@r Map<String, Object> map);

    @l_2("UserWorks")
    Observable<Result<Object>> postWorks(@a Map<String, Object> map);

    @l_2("UserWorks/pagelist")
    Observable<Result<RespList<ModelWorks>>> getWorksPage(@a Map<String, Object> map);

    @l_2("UserWorks/reply")
    Observable<Result<Object>> postWorksReply(@a Map<String, Object> map);

    /**
     * The path string is sent as written. Renaming it changes which endpoint is hit, so keep it
     * identical to what the server expects.
     */
    @l_2("UserWorks/commnet/reply/delete")
    Observable<Result<Object>> deleteWorksReply(@a Map<String, Object> map);

    @l_2("UserWorks/comment/latest/list")
    Observable<Result<RespList<ModelComment2>>> getLatestWorksComments(@a Map<String, Object> map);

    @e_2("UserWorks/{worksId}")
    Observable<Result<ModelWorks>> getWorks(@p("worksId") String id, @r Map<String, Object> map);

    /**
     * This declares the method and path explicitly with hasBody = true, so the map is sent as a
     * body on a DELETE request. The same pattern is used for the comment and suggestion deletions
     * below.
     */
    @m.b0.g_2(method = "DELETE", path = "UserWorks/{worksId}", hasBody = true)
    Observable<Result<Object>> deleteUserWork(@p("worksId") String id, @a Map<String, Object> map);

    @m.b0.g_2(method = "DELETE", path = "UserWorks/comment/{commentId}", hasBody = true)
    Observable<Result<Object>> deleteWorksComment(@p("commentId") String id, @a Map<String, Object> map);

    @l_2("SysMsg/pagelist")
    Observable<Result<RespList<ModelSysNotice>>> getSysNoticePage(@a Map<String, Object> map);

    @l_2("SysMsg/sysmsg/read")
    Observable<Result<Object>> markSysNoticeRead(@a Map<String, Object> map);

    @e_2("SysMsg/sysmsg/noread/count")
    Observable<Result<ModelSysUnreadNotice>> getUnreadNoticeCount(@r Map<String, Object> map);

    @l_2("Book/books/androidlist")
    Observable<Result<List<ModelBookTheme>>> getBookThemes(@a Map<String, Object> map);

    @l_2("Book/books/pagelist")
    Observable<Result<RespList<ModelBook>>> getBookPage(@a Map<String, Object> map);

    @e_2("Book/books/{id}")
    Observable<Result<ModelBook>> getBook(@p("id") String id, @r Map<String, Object> map);

    @l_2("Book/catalogue/list")
    Observable<Result<RespList<ModelBookUnit>>> getBookCatalogue(@a Map<String, Object> map);

    @l_2("Book/detail/get")
    Observable<Result<ModelBookUnit>> getBookDetail(@a Map<String, Object> map);

    @l_2("Book/shelf/add")
    Observable<Result<Object>> addBookToShelf(@a Map<String, Object> map);

    @l_2("Book/shelf/delete")
    Observable<Result<Object>> removeBookFromShelf(@a Map<String, Object> map);

    @l_2("Book/bookmark/add")
    Observable<Result<Object>> addBookmark(@a Map<String, Object> map);

    @l_2("Drama/drama/androidlist")
    Observable<Result<List<ModelDramaTheme>>> getDramaThemes(@a Map<String, Object> map);

    @l_2("Drama/drama/pagelist")
    Observable<Result<RespList<ModelDrama>>> getDramaPage(@a Map<String, Object> map);

    @e_2("Suggestion/theme/list")
    Observable<Result<List<ModelSuggestionTheme>>> getSuggestionThemes(@r Map<String, Object> map);

    @l_2("Suggestion/pagedList")
    Observable<Result<RespList<ModelSuggestion>>> getSuggestionPage(@a Map<String, Object> map);

    @m.b0.g_2(method = "DELETE", path = "Suggestion/{id}", hasBody = true)
    Observable<Result<Object>> deleteSuggestion(@p("id") String id, @a Map<String, Object> map);

    @l_2("Suggestion")
    Observable<Result<Object>> submitSuggestion(@a Map<String, Object> map);

    @l_2("Suggestion/mypagedList")
    Observable<Result<RespList<ModelSuggestion>>> getMySuggestionPage(@a Map<String, Object> map);

    @l_2("Team/pagedList")
    Observable<Result<RespList<ModelTeam>>> getTeamPage(@a Map<String, Object> map);

    @e_2("Team/Theme/List")
    Observable<Result<List<ModelTeamGroup>>> getTeamThemes(@r Map<String, Object> map);

    @e_2("Team/{id}")
    Observable<Result<ModelTeam>> getTeam(@p("id") String id, @r Map<String, Object> map);

    @l_2("EmergencyTel/list")
    Observable<Result<List<ModelRescueContact>>> getEmergencyContacts(@a Map<String, Object> map);

    @e_2("NetworkClassroom/android_data/{regionCode}")
    Observable<Result<List<ModelHandSchoolHomeData>>> getHandSchoolHomeData(@p("regionCode") String regionCode, @r Map<String, Object> map);

    /**
     * The list path spells "colletion" while the type-list and add paths spell "collection". Each
     * string is used as written, so edit them independently.
     */
    @l_2("InfoHandle/colletion/pagedlist")
    Observable<Result<RespList<ModelColletion>>> getCollectionPage(@a Map<String, Object> map);

    @e_2("InfoHandle/collection/type_list")
    Observable<Result<List<ModelColletionType>>> getCollectionTypes(@r Map<String, Object> map);

    /**
     * Adding to the collection returns RespCollection rather than a bare Object. Callers can read
     * the resulting state from the response.
     */
    @l_2("InfoHandle/collection")
    Observable<Result<RespCollection>> addCollection(@a Map<String, Object> map);

    @l_2("Manager/list")
    Observable<Result<List<ModelContact>>> getManagerList(@a Map<String, Object> map);

    /**
     * parentId selects the level of the region tree. The children of one region are fetched one
     * level at a time.
     */
    @e_2("System/region/{parentId}/list")
    Observable<Result<List<ModelRegion>>> getRegions(@p("parentId") String parentId, @r Map<String, Object> map);

    @e_2("ElderlyUniversity/region/list")
    Observable<Result<List<ModelElderlyUniversityRegion>>> getElderlyRegions(@r Map<String, Object> map);

    @e_2("ElderlyUniversity/region/{regionCode}")
    Observable<Result<ModelSchool>> getElderlyRegionSchool(@p("regionCode") String regionCode, @r Map<String, Object> map);

    @e_2("ElderlyUniversity/teacher/listByRegionCode/{regionCode}")
    Observable<Result<List<ModelTeacher>>> getTeachersByRegion(@p("regionCode") String regionCode, @r Map<String, Object> map);

    /**
     * The Yanglao calls take only a query map and return lists, except user_info, which returns a
     * single object.
     */
    @e_2("Yanglao/account_info")
    Observable<Result<List<ModelYLAccountInfo>>> getAccountInfo(@r Map<String, Object> map);

    @e_2("Yanglao/salary_pay")
    Observable<Result<List<ModelPaymentSearch>>> getSalaryPayments(@r Map<String, Object> map);

    @e_2("Yanglao/over_year_pay")
    Observable<Result<List<ModelYLOldPayment>>> getOverYearPayments(@r Map<String, Object> map);

    @e_2("Yanglao/this_year_pay")
    Observable<Result<List<ModelYLNowPayment>>> getThisYearPayments(@r Map<String, Object> map);

    @e_2("Yanglao/this_year_annuity")
    Observable<Result<List<ModelYLNowAnnuity>>> getThisYearAnnuity(@r Map<String, Object> map);

    @e_2("Yanglao/callwait_Info")
    Observable<Result<List<ModelTransferredInfo>>> getCallWaitInfo(@r Map<String, Object> map);

    @e_2("Yanglao/user_info")
    Observable<Result<ModelYLUserInfo>> getYanglaoUserInfo(@r Map<String, Object> map);

    @l_2("HelpDocument/list")
    Observable<Result<List<ModelHelpInfo>>> getHelpDocuments(@a Map<String, Object> map);

    @l_2("Typical/android_data")
    Observable<Result<List<ModelExampleHomeData>>> getTypicalHomeData(@a Map<String, Object> map);

    @l_2("Typical/pagedList")
    Observable<Result<RespList<ModelExample>>> getTypicalPage(@a Map<String, Object> map);

    @e_2("Typical/{id}")
    Observable<Result<ModelExample>> getTypicalExample(@p("id") String id, @r Map<String, Object> map);

    @e_2("Periodical/setting")
    Observable<Result<ModelPeriodicalSetting>> getPeriodicalSetting(@r Map<String, Object> map);

    @e_2("Periodical/type/list")
    Observable<Result<List<ModelPeriodicalType>>> getPeriodicalTypes(@r Map<String, Object> map);

    @l_2("Periodical/info/pagedlist")
    Observable<Result<RespList<ModelPeriodicalJournalInfo>>> getPeriodicalInfoPage(@a Map<String, Object> map);

    @e_2("Periodical/info/{id}")
    Observable<Result<ModelPeriodicalJournalInfo>> getPeriodicalInfo(@p("id") String id, @r Map<String, Object> map);

    @e_2("Notice/{id}")
    Observable<Result<ModelNotice>> getNotice(@p("id") String id, @r Map<String, Object> map);

    @l_2("IM/group/create")
    Observable<Result<Object>> createImGroup(@a Map<String, Object> map);

    @l_2("Game/pagelist")
    Observable<Result<RespList<ModelGame>>> getGamePage(@a Map<String, Object> map);

    /**
     * The version check returns ModelAppInfo for the caller to compare against the installed
     * version.
     */
    @l_2("AppVersion/newapp")
    Observable<Result<ModelAppInfo>> getNewAppVersion(@a Map<String, Object> map);

}
