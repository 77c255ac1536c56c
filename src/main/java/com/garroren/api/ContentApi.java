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

import f.a.g_2;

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
    g_2<Result<RespList<ModelOnlineVideo>>> getOnlineRadioPage(@a Map<String, Object> map);

    //活动
    @l_2("Branch/activities/pagelist")
    g_2<Result<RespList<ModelPartyAction>>> getBranchActivityPage(@a Map<String, Object> map);

    //活动
    @e_2("Branch/activities/{id}")
    g_2<Result<ModelPartyAction>> getPartyAction(@p("id") String id, @r Map<String, Object> map);

    //资讯
    @l_2("News/pagelist")
    g_2<Result<RespList<ModelNews>>> getNewsPage(@a Map<String, Object> map);

    //资讯详情
    @e_2("News/{newsId}")
    g_2<Result<ModelNews>> getNews(@p("newsId") String id, @r Map<String, Object> map);

    //资讯banner
    @l_2("News/banner")
    g_2<Result<List<ModelBanner>>> getNewsBanners(@a Map<String, Object> map);

    @l_2("ActivityGlimpse/pagedList")
    g_2<Result<RespList<ModelGlimpse>>> getGlimpsePage(@a Map<String, Object> map);

    @e_2("ActivityGlimpse/{id}")
    g_2<Result<ModelGlimpse>> getGlimpse(@p("id") String id, @r Map<String, Object> map);

    @l_2("LifeHealth/android_pagelist")
    g_2<Result<RespList<ModelLifeHealth>>> getLifeHealthPage(@a Map<String, Object> map);

    //通知
    @l_2("Notice/pagelist")
    g_2<Result<RespList<ModelNotice>>> getNoticePage(@a Map<String, Object> map);

    /**
     * Party-building items come back as ModelNews, the same type as the news feed, so both can use
     * the same detail and list handling.
     */
    @l_2("PartyBuilding/pagelist")
    g_2<Result<RespList<ModelNews>>> getPartyNewsPage(@a Map<String, Object> map);

    //视频
    @l_2("OnlineVideo/pagelist")
    g_2<Result<RespList<ModelOnlineVideo>>> getOnlineVideoPage(@a Map<String, Object> map);

    //视频主题列表
    @e_2("OnlineVideo/video")
    g_2<Result<List<RespThemeList<ModelOnlineVideo>>>> getVideoThemes(@r Map<String, Object> map);

    //电视
    @e_2("OnlineVideo/TV")
    g_2<Result<List<RespThemeList<ModelOnlineVideo>>>> getTvThemes(@r Map<String, Object> map);

    //电台
    @e_2("OnlineRadio/radio")
    g_2<Result<List<RespThemeList<ModelOnlineVideo>>>> getRadioThemes(@r Map<String, Object> map);

    @l_2("NetworkClassroom/list")
    g_2<Result<RespList<ModelHandSchool>>> getClassroomList(@a Map<String, Object> map);

    @l_2("LearningData/pagedList")
    g_2<Result<RespList<ModelLearnData>>> getLearningDataPage(@a Map<String, Object> map);

    /**
     * The home-data calls put the company or region code in the path. An empty code would change
     * the path itself, not just a parameter.
     */
    @e_2("LearningData/android_data/{companyId}")
    g_2<Result<List<ModelLearnHomeData>>> getLearningHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    @l_2("GoldenYears/pagedList")
    g_2<Result<RespList<ModelGolden>>> getGoldenPage(@a Map<String, Object> map);

    //党委信息
    @e_2("Branch/{branchId}")
    g_2<Result<ModelPartyInfo>> getBranch(@p("branchId") String branchId, @r Map<String, Object> map);

    //党组干部
    @e_2("Branch/{branchId}/cadre_list")
    g_2<Result<List<ModelPartyMembers>>> getBranchCadres(@p("branchId") String branchId, @r Map<String, Object> map);

    //频道首页数据
    @e_2("GoldenYears/android_data/{companyId}")
    g_2<Result<ModelGoldenHomeList>> getGoldenHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    @l_2("Service/pagedList")
    g_2<Result<RespList<ModelService>>> getServicePage(@a Map<String, Object> map);

    //频道首页数据
    @e_2("LifeHealth/android_data/{companyId}")
    g_2<Result<List<ModelLifeHealthHomeData>>> getLifeHealthHomeData(@p("companyId") String companyId, @r Map<String, Object> map);

    /**
     * Unlike the other home-data calls, the service home data takes no path segment. Any scoping
     * has to go in the map.
     */
    @e_2("Service/android_data")
    g_2<Result<ModelServiceHomeList>> getServiceHomeData(@r Map<String, Object> map);

    @e_2("Service/{id}")
    g_2<Result<ModelService>> getService(@p("id") String id, @r Map<String, Object> map);

    @e_2("GoldenYears/{goldenId}")
    g_2<Result<ModelGolden>> getGolden(@p("goldenId") String id, @r Map<String, Object> map);

    @e_2("LearningData/{id}")
    g_2<Result<ModelLearnData>> getLearningData(@p("id") String id, @r Map<String, Object> map);

    @e_2("LifeHealth/{id}")
    g_2<Result<ModelLifeHealth>> getLifeHealth(@p("id") String id, @r Map<String, Object> map);

    @e_2("PartyBuilding/{id}")
    g_2<Result<ModelNews>> getPartyNews(@p("id") String id, @r Map<String, Object> map);

    @e_2("NetworkClassroom/{id}")
    g_2<Result<ModelHandSchool>> getClassroom(@p("id") String id, @r Map<String, Object> map);

    @e_2("ResultsShow/{id}")
    g_2<Result<ModelSchoolWorks>> getResultsShow(@p("id") String id, @r Map<String, Object> map);

    @l_2("ResultsShow/list")
    g_2<Result<RespList<ModelSchoolWorks>>> getResultsShowPage(@a Map<String, Object> map);


    //点赞
    @l_2("InfoHandle/praise")
    g_2<Result<RespLike>> praiseInfo(@a Map<String, Object> map);

    @l_2("InfoHandle/comment/pagelist")
    g_2<Result<RespList<ModelComment>>> getCommentPage(@a Map<String, Object> map);

    @l_2("InfoHandle/comment")
    g_2<Result<Object>> postComment(@a Map<String, Object> map);

    @e_2("QuickService/theme/detail_list")
    g_2<Result<List<ModelQuickHomeData>>> getQuickThemeDetails(@r Map<String, Object> map);

    @l_2("UserWorks")
    g_2<Result<Object>> postWorks(@a Map<String, Object> map);

    @l_2("UserWorks/pagelist")
    g_2<Result<RespList<ModelWorks>>> getWorksPage(@a Map<String, Object> map);

    @l_2("UserWorks/reply")
    g_2<Result<Object>> postWorksReply(@a Map<String, Object> map);

    /**
     * The path string is sent as written. Renaming it changes which endpoint is hit, so keep it
     * identical to what the server expects.
     */
    @l_2("UserWorks/commnet/reply/delete")
    g_2<Result<Object>> deleteWorksReply(@a Map<String, Object> map);

    @l_2("UserWorks/comment/latest/list")
    g_2<Result<RespList<ModelComment2>>> getLatestWorksComments(@a Map<String, Object> map);

    @e_2("UserWorks/{worksId}")
    g_2<Result<ModelWorks>> getWorks(@p("worksId") String id, @r Map<String, Object> map);

    /**
     * This declares the method and path explicitly with hasBody = true, so the map is sent as a
     * body on a DELETE request. The same pattern is used for the comment and suggestion deletions
     * below.
     */
    @m.b0.g_2(method = "DELETE", path = "UserWorks/{worksId}", hasBody = true)
    g_2<Result<Object>> deleteUserWork(@p("worksId") String id, @a Map<String, Object> map);

    @m.b0.g_2(method = "DELETE", path = "UserWorks/comment/{commentId}", hasBody = true)
    g_2<Result<Object>> deleteWorksComment(@p("commentId") String id, @a Map<String, Object> map);

    @l_2("SysMsg/pagelist")
    g_2<Result<RespList<ModelSysNotice>>> getSysNoticePage(@a Map<String, Object> map);

    @l_2("SysMsg/sysmsg/read")
    g_2<Result<Object>> markSysNoticeRead(@a Map<String, Object> map);

    @e_2("SysMsg/sysmsg/noread/count")
    g_2<Result<ModelSysUnreadNotice>> getUnreadNoticeCount(@r Map<String, Object> map);

    @l_2("Book/books/androidlist")
    g_2<Result<List<ModelBookTheme>>> getBookThemes(@a Map<String, Object> map);

    @l_2("Book/books/pagelist")
    g_2<Result<RespList<ModelBook>>> getBookPage(@a Map<String, Object> map);

    @e_2("Book/books/{id}")
    g_2<Result<ModelBook>> getBook(@p("id") String id, @r Map<String, Object> map);

    @l_2("Book/catalogue/list")
    g_2<Result<RespList<ModelBookUnit>>> getBookCatalogue(@a Map<String, Object> map);

    @l_2("Book/detail/get")
    g_2<Result<ModelBookUnit>> getBookDetail(@a Map<String, Object> map);

    @l_2("Book/shelf/add")
    g_2<Result<Object>> addBookToShelf(@a Map<String, Object> map);

    @l_2("Book/shelf/delete")
    g_2<Result<Object>> removeBookFromShelf(@a Map<String, Object> map);

    @l_2("Book/bookmark/add")
    g_2<Result<Object>> addBookmark(@a Map<String, Object> map);

    @l_2("Drama/drama/androidlist")
    g_2<Result<List<ModelDramaTheme>>> getDramaThemes(@a Map<String, Object> map);

    @l_2("Drama/drama/pagelist")
    g_2<Result<RespList<ModelDrama>>> getDramaPage(@a Map<String, Object> map);

    @e_2("Suggestion/theme/list")
    g_2<Result<List<ModelSuggestionTheme>>> getSuggestionThemes(@r Map<String, Object> map);

    @l_2("Suggestion/pagedList")
    g_2<Result<RespList<ModelSuggestion>>> getSuggestionPage(@a Map<String, Object> map);

    @m.b0.g_2(method = "DELETE", path = "Suggestion/{id}", hasBody = true)
    g_2<Result<Object>> deleteSuggestion(@p("id") String id, @a Map<String, Object> map);

    @l_2("Suggestion")
    g_2<Result<Object>> submitSuggestion(@a Map<String, Object> map);

    @l_2("Suggestion/mypagedList")
    g_2<Result<RespList<ModelSuggestion>>> getMySuggestionPage(@a Map<String, Object> map);

    @l_2("Team/pagedList")
    g_2<Result<RespList<ModelTeam>>> getTeamPage(@a Map<String, Object> map);

    @e_2("Team/Theme/List")
    g_2<Result<List<ModelTeamGroup>>> getTeamThemes(@r Map<String, Object> map);

    @e_2("Team/{id}")
    g_2<Result<ModelTeam>> getTeam(@p("id") String id, @r Map<String, Object> map);

    @l_2("EmergencyTel/list")
    g_2<Result<List<ModelRescueContact>>> getEmergencyContacts(@a Map<String, Object> map);

    @e_2("NetworkClassroom/android_data/{regionCode}")
    g_2<Result<List<ModelHandSchoolHomeData>>> getHandSchoolHomeData(@p("regionCode") String regionCode, @r Map<String, Object> map);

    /**
     * The list path spells "colletion" while the type-list and add paths spell "collection". Each
     * string is used as written, so edit them independently.
     */
    @l_2("InfoHandle/colletion/pagedlist")
    g_2<Result<RespList<ModelColletion>>> getCollectionPage(@a Map<String, Object> map);

    @e_2("InfoHandle/collection/type_list")
    g_2<Result<List<ModelColletionType>>> getCollectionTypes(@r Map<String, Object> map);

    /**
     * Adding to the collection returns RespCollection rather than a bare Object. Callers can read
     * the resulting state from the response.
     */
    @l_2("InfoHandle/collection")
    g_2<Result<RespCollection>> addCollection(@a Map<String, Object> map);

    @l_2("Manager/list")
    g_2<Result<List<ModelContact>>> getManagerList(@a Map<String, Object> map);

    /**
     * parentId selects the level of the region tree. The children of one region are fetched one
     * level at a time.
     */
    @e_2("System/region/{parentId}/list")
    g_2<Result<List<ModelRegion>>> getRegions(@p("parentId") String parentId, @r Map<String, Object> map);

    @e_2("ElderlyUniversity/region/list")
    g_2<Result<List<ModelElderlyUniversityRegion>>> getElderlyRegions(@r Map<String, Object> map);

    @e_2("ElderlyUniversity/region/{regionCode}")
    g_2<Result<ModelSchool>> getElderlyRegionSchool(@p("regionCode") String regionCode, @r Map<String, Object> map);

    @e_2("ElderlyUniversity/teacher/listByRegionCode/{regionCode}")
    g_2<Result<List<ModelTeacher>>> getTeachersByRegion(@p("regionCode") String regionCode, @r Map<String, Object> map);

    /**
     * The Yanglao calls take only a query map and return lists, except user_info, which returns a
     * single object.
     */
    @e_2("Yanglao/account_info")
    g_2<Result<List<ModelYLAccountInfo>>> getAccountInfo(@r Map<String, Object> map);

    @e_2("Yanglao/salary_pay")
    g_2<Result<List<ModelPaymentSearch>>> getSalaryPayments(@r Map<String, Object> map);

    @e_2("Yanglao/over_year_pay")
    g_2<Result<List<ModelYLOldPayment>>> getOverYearPayments(@r Map<String, Object> map);

    @e_2("Yanglao/this_year_pay")
    g_2<Result<List<ModelYLNowPayment>>> getThisYearPayments(@r Map<String, Object> map);

    @e_2("Yanglao/this_year_annuity")
    g_2<Result<List<ModelYLNowAnnuity>>> getThisYearAnnuity(@r Map<String, Object> map);

    @e_2("Yanglao/callwait_Info")
    g_2<Result<List<ModelTransferredInfo>>> getCallWaitInfo(@r Map<String, Object> map);

    @e_2("Yanglao/user_info")
    g_2<Result<ModelYLUserInfo>> getYanglaoUserInfo(@r Map<String, Object> map);

    @l_2("HelpDocument/list")
    g_2<Result<List<ModelHelpInfo>>> getHelpDocuments(@a Map<String, Object> map);

    @l_2("Typical/android_data")
    g_2<Result<List<ModelExampleHomeData>>> getTypicalHomeData(@a Map<String, Object> map);

    @l_2("Typical/pagedList")
    g_2<Result<RespList<ModelExample>>> getTypicalPage(@a Map<String, Object> map);

    @e_2("Typical/{id}")
    g_2<Result<ModelExample>> getTypicalExample(@p("id") String id, @r Map<String, Object> map);

    @e_2("Periodical/setting")
    g_2<Result<ModelPeriodicalSetting>> getPeriodicalSetting(@r Map<String, Object> map);

    @e_2("Periodical/type/list")
    g_2<Result<List<ModelPeriodicalType>>> getPeriodicalTypes(@r Map<String, Object> map);

    @l_2("Periodical/info/pagedlist")
    g_2<Result<RespList<ModelPeriodicalJournalInfo>>> getPeriodicalInfoPage(@a Map<String, Object> map);

    @e_2("Periodical/info/{id}")
    g_2<Result<ModelPeriodicalJournalInfo>> getPeriodicalInfo(@p("id") String id, @r Map<String, Object> map);

    @e_2("Notice/{id}")
    g_2<Result<ModelNotice>> getNotice(@p("id") String id, @r Map<String, Object> map);

    @l_2("IM/group/create")
    g_2<Result<Object>> createImGroup(@a Map<String, Object> map);

    @l_2("Game/pagelist")
    g_2<Result<RespList<ModelGame>>> getGamePage(@a Map<String, Object> map);

    /**
     * The version check returns ModelAppInfo for the caller to compare against the installed
     * version.
     */
    @l_2("AppVersion/newapp")
    g_2<Result<ModelAppInfo>> getNewAppVersion(@a Map<String, Object> map);

}
