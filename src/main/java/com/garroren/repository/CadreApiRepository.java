/*
 * Wraps the ContentApi service in one eagerly created singleton, so callers reach every content
 * endpoint through getInstance(). Each method builds a fresh HashMap of request parameters and
 * hands it to one ContentApi call. When an id or code travels as a separate argument, the map is
 * often left empty. The method then returns that call's Observable after composing it with
 * RxSchedulers.applySchedulers(). Every paged query puts pageSize and pageIndex under those keys,
 * and two of them add a nested order map for sorting. The only state shared between calls is the
 * api reference, assigned once in the constructor; nothing is cached and no response is inspected
 * in this class.
 */
package com.garroren.repository;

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
import com.garroren.model.entity.ModelWorksFile;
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
import com.garroren.api.ContentApi;
import com.garroren.net.RxSchedulers;
import com.garroren.net.ServiceLocator;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 干部网络请求类
 */
public class CadreApiRepository {
    /**
     * Assigned only in the constructor and never reassigned. Every request method except
     * getSysUnreadNotice dereferences it without a check, so if it were null those methods would
     * throw NullPointerException when called.
     */
    private ContentApi api;
    /**
     * Built during class initialization, which the JVM performs once, so getInstance() hands out
     * this same object to every caller without any locking here.
     */
    private static final CadreApiRepository instance = new CadreApiRepository();

    /**
     * Private, so the static field above holds the only instance and this constructor body runs a
     * single time.
     */
    private CadreApiRepository() {
        // The field has no initializer and is still null at this point, so the lookup below runs
        // on this one construction.
        if (null == api) {
            // Whatever ServiceLocator.getCadreService() returns now is kept for the life of the
            // instance; the field is never refreshed from the locator later.
            api = ServiceLocator.getCadreService();
        }
    }

    public static CadreApiRepository getInstance() {
        // Returns the eagerly built instance; the reference never changes, so callers may keep it.
        return instance;
    }

    /**
     * 获取banner
     */
    public Observable<Result<List<ModelBanner>>> getBanners() {
        // A new map per call means no parameters leak between requests; here it stays empty
        // because banners take no filters.
        Map<String, Object> params = new HashMap<>();
        // Like every method in this class, the raw ContentApi Observable is composed with the
        // shared RxSchedulers transformer before it is returned, so scheduling is chosen in one
        // place for all requests.
        return api.getNewsBanners(params).compose(RxSchedulers.applySchedulers());
    }


    /**
     * 获取要闻板块列表
     *
     * @param regionCode 地区代码
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelNews>>> getNewsPage(int regionCode, int pageIndex, int pageSize) {
        // regionCode is an int here and is boxed to an Integer, unlike the String codes other
        // methods send. The argument order (pageIndex before pageSize) does not matter to the map,
        // since HashMap keeps no insertion order.
        Map<String, Object> params = new HashMap<>();
        params.put("regionCode", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getNewsPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取新闻详情
     *
     * @param id 新闻id
     */
    public Observable<Result<ModelNews>> getNewsInfo(String id) {
        // The news id goes to getNews as its own argument, so the map stays empty; a call such as
        // getNewsInfo("7") sends id 7 and no map entries.
        Map<String, Object> params = new HashMap<>();
        return api.getNews(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 根据companyId获取干部联系人
     *
     * @param companyId 公司id
     */
    public Observable<Result<List<ModelContact>>> getContacts(String companyId) {
        Map<String, Object> params = new HashMap<>();
        // companyId is stored as given; HashMap accepts null values, so a null companyId becomes
        // an entry with a null value rather than failing here.
        params.put("companyId", companyId);
        return api.getManagerList(params)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取服务板块列表
     *
     * @param regionCode 服务主题id
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelService>>> getSrvicePage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent under the key serviceThemeId, matching the
        // Javadoc's description of it as a service theme id.
        params.put("serviceThemeId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getServicePage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取服务详情
     *
     * @param id 服务id
     */
    public Observable<Result<ModelService>> getServiceInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The service id is passed to getService directly, with an empty map.
        return api.getService(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取首页服务列表
     */
    public Observable<Result<ModelServiceHomeList>> getServiceHome() {
        Map<String, Object> params = new HashMap<>();
        // Home service data takes no inputs, so nothing is added to the map.
        return api.getServiceHomeData(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取学习资料板块列表
     *
     * @param regionCode 主题id
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelLearnData>>> getLearnDataPage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent as themeId for learning material pages.
        params.put("themeId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getLearningDataPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取学习资料详情
     *
     * @param id 资料id
     */
    public Observable<Result<ModelLearnData>> getLearnDataInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The material id is passed to getLearningData separately; the map carries nothing.
        return api.getLearningData(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取首页学习资料列表
     */
    public Observable<Result<List<ModelLearnHomeData>>> getLearnHomeList(String regionCode) {
        Map<String, Object> params = new HashMap<>();
        // regionCode is passed as a separate argument to getLearningHomeData rather than inside
        // the map, which stays empty.
        return api.getLearningHomeData(regionCode, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取党组织信息
     *
     * @param id 党组织id
     */
    public Observable<Result<ModelPartyInfo>> getPartyInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The branch id is passed to getBranch; the response is a single ModelPartyInfo rather
        // than a list.
        return api.getBranch(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取首页快捷按钮列表
     */
    public Observable<Result<List<ModelQuickHomeData>>> getQuickHomeData() {
        Map<String, Object> params = new HashMap<>();
        // Quick buttons come from getQuickThemeDetails with no parameters.
        return api.getQuickThemeDetails(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取党建风采列表
     *
     * @param regionCode 支部id
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelPartyAction>>> getBranchActivtyPage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent as branchId, so this pages through the activities
        // of one branch.
        params.put("branchId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getBranchActivityPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取党建风采详情
     *
     * @param id 党建风采id
     */
    public Observable<Result<ModelPartyAction>> getPartyActionInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The activity id is passed to getPartyAction on its own; the map stays empty.
        return api.getPartyAction(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取通知公告板块列表
     *
     * @param regionCode 公司id
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelNotice>>> getNoticePage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent as companyId for notice pages.
        params.put("companyId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getNoticePage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取通知公告详情
     *
     * @param id 通知公告id
     */
    public Observable<Result<ModelNotice>> getNoticeDetail(String id) {
        Map<String, Object> params = new HashMap<>();
        // The notice id is passed to getNotice directly.
        return api.getNotice(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Fetches the book theme list with an empty parameter map; no paging or filter is sent.
     */
    public Observable<Result<List<ModelBookTheme>>> getBookThemes() {
        Map<String, Object> params = new HashMap<>();
        return api.getBookThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取书籍列表
     *
     * @param themeCode 书籍所属主题id
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelBook>>> getBookPage(String themeCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // themeCode is sent under bookTypeId, so each call pages through the books of one type.
        params.put("bookTypeId", themeCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getBookPage(params).compose(RxSchedulers.applySchedulers());
    }


    /**
     * 获取书籍详情
     *
     * @param id
     */
    public Observable<Result<ModelBook>> getBook(String id) {
        Map<String, Object> params = new HashMap<>();
        // The book id is passed to getBook separately; only the map is empty.
        return api.getBook(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取精彩一刻详情
     *
     * @param id
     */
    public Observable<Result<ModelGlimpse>> getGlimpse(String id) {
        Map<String, Object> params = new HashMap<>();
        // The glimpse id is passed to getGlimpse directly, with no map entries.
        return api.getGlimpse(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Fetches one unit of a book through getBookDetail, keyed by bookId plus an int catalogueId.
     * saveReadProgress sends the same two keys, with countPos added.
     */
    public Observable<Result<ModelBookUnit>> getBookUnit(String bookId, int catalogueId) {
        Map<String, Object> params = new HashMap<>();
        params.put("bookId", bookId);
        params.put("catalogueId", catalogueId);
        return api.getBookDetail(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取评论列表，按发布时间倒序
     *
     * @param id       信息id
     * @param infoType 评论信息类型
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelComment>>> getInfoCommentPage(String id, int infoType, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("infoId", id);
        // status is always 1 for this query, so callers cannot ask for comments with other status
        // values. infoType is sent as commentInfoType alongside infoId.
        params.put("status", 1);
        params.put("commentInfoType", infoType);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        // Sorting is sent as a nested map, so params holds mixed value types. For example, id
        // "42", infoType 3, page 1 of 20 gives {infoId: "42", status: 1, commentInfoType: 3,
        // pageSize: 20, pageIndex: 1, order: {key: "publishTime", order: "desc"}}.
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("key", "publishTime");
        orderMap.put("order", "desc");
        params.put("order", orderMap);
        return api.getCommentPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 评论
     *
     * @param id      信息id
     * @param infoId  评论信息类型
     * @param content 评论内容
     */
    public Observable<Result<Object>> postComment(String id, int infoId, String content) {
        Map<String, Object> params = new HashMap<>();
        // The parameter named infoId carries the comment info type and id carries the info id.
        // They are sent as commentInfoType and infoId respectively, so swapping the arguments
        // changes the request.
        params.put("infoId", id);
        params.put("commentInfoType", infoId);
        params.put("content", content);
        return api.postComment(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 删除评论
     *
     * @param commentId 评论id
     */
    public Observable<Result<Object>> removeComment(String commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("commentId", commentId);
        // Removal goes through deleteWorksReply with the id under commentId. removeWorksComment,
        // by contrast, calls deleteWorksComment with a path id.
        return api.deleteWorksReply(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取建议列表
     *
     * @param pageSize
     * @param pageIndex
     * @param themeId 类型id
     */
    public Observable<Result<RespList<ModelSuggestion>>> getSuggestionPage(int pageIndex, int pageSize, String themeId) {
        Map<String, Object> params = new HashMap<>();
        // themeId is the last argument here, after pageIndex and pageSize, whereas most other
        // paged methods take their filter first. It is sent as suggestionThemeId.
        params.put("suggestionThemeId", themeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getSuggestionPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取建议类型列表
     */
    public Observable<Result<List<ModelSuggestionTheme>>> getSuggestionThemes() {
        Map<String, Object> params = new HashMap<>();
        // Suggestion themes are fetched without parameters; their ids are what postSuggestion and
        // getSuggestionPage send as suggestionThemeId.
        return api.getSuggestionThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 提交建议
     *
     * @param themeId 类型id
     * @param content 内容
     */
    public Observable<Result<Object>> postSuggestion(String themeId, String content) {
        Map<String, Object> params = new HashMap<>();
        // Only the theme id and content are sent; no user id is put here.
        params.put("suggestionThemeId", themeId);
        params.put("content", content);
        return api.submitSuggestion(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取书籍目录列表
     *
     * @param bookId
     */
    public Observable<Result<RespList<ModelBookUnit>>> getBookUnitPage(String bookId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Catalogue pages come from getBookCatalogue, and each entry is a ModelBookUnit, the same
        // type getBookUnit returns for a single unit.
        params.put("bookId", bookId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getBookCatalogue(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取典型详情
     *
     * @param id 典型id
     */
    public Observable<Result<ModelExample>> getExampleInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The example id is passed to getTypicalExample directly.
        return api.getTypicalExample(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取典型列表
     *
     * @param regionCode 典型主题id
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelExample>>> getExamplePage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent as typicalThemeId.
        params.put("typicalThemeId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getTypicalPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取首页典型列表
     *
     * @param companyId
     */
    public Observable<Result<List<ModelExampleHomeData>>> getHomeExamplePage(String companyId) {
        Map<String, Object> params = new HashMap<>();
        // Home examples are filtered by companyId inside the map, while several other home-data
        // calls here pass their code as a separate argument.
        params.put("companyId", companyId);
        return api.getTypicalHomeData(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取新闻列表
     *
     * @param companyId 公司id
     * @param pageSize  页大小
     * @param pageIndex 当前页码
     */
    public Observable<Result<RespList<ModelNews>>> getNewsInfoPage(String companyId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("companyId", companyId);
        // infoState is always 1 in this query. The list comes from getPartyNewsPage, and the
        // matching detail method in this class is getPartyNewsInfo, which calls getPartyNews
        // rather than getNews.
        params.put("infoState", 1);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getPartyNewsPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支局评论列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelComment2>>> getCommentPage(int pageIndex, int pageSize) {
        // No filter is sent; paging alone selects from getLatestWorksComments, whose items are
        // ModelComment2 rather than ModelComment.
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getLatestWorksComments(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取队伍列表
     */
    public Observable<Result<RespList<ModelTeam>>> getTeamPage(String themeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // themeId is sent as teamThemeId, matching the groups that getTeamGroups fetches through
        // getTeamThemes.
        params.put("teamThemeId", themeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getTeamPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取队伍分组列表
     */
    public Observable<Result<List<ModelTeamGroup>>> getTeamGroups() {
        Map<String, Object> params = new HashMap<>();
        // Team groups come from getTeamThemes with an empty map.
        return api.getTeamThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取在线广播列表
     */
    public Observable<Result<RespList<ModelOnlineVideo>>> getOnlineRadioPage(String themeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // themeId is sent under themeId for radio pages; the items share the ModelOnlineVideo type
        // used for video pages.
        params.put("themeId", themeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getOnlineRadioPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取队伍详情
     *
     * @param id
     */
    public Observable<Result<ModelTeam>> getTeamInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The team id is passed to getTeam directly.
        return api.getTeam(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 建群
     *
     * @param teamName 群名称
     * @param list     成员id列表
     */
    public Observable<Result<Object>> createTeam(String teamName, List<String> list) {
        Map<String, Object> params = new HashMap<>();
        // The group name is sent as name and the member ids as memberList. HashMap.put stores the
        // caller's List object itself, not a copy.
        params.put("name", teamName);
        params.put("memberList", list);
        return api.createImGroup(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 提交支局作品
     *
     * @param content
     * @param fileModels
     */
    public Observable<Result<Object>> submitWorks(String content, List<ModelWorksFile> fileModels) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // The files go under the key list next to content. As with createTeam, the map holds the
        // caller's list object.
        params.put("list", fileModels);
        return api.postWorks(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 评论回复
     *
     * @param id      评论id
     * @param content 回复内容
     */
    public Observable<Result<Object>> postCommentReply(String id, String content) {
        Map<String, Object> params = new HashMap<>();
        // Replies are posted through postWorksReply under commentId, the same key removeComment
        // sends to deleteWorksReply.
        params.put("commentId", id);
        params.put("content", content);
        return api.postWorksReply(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取金色年华列表
     *
     * @param companyId 公司id
     * @param code      主题id
     * @param pageSize  页大小
     * @param pageIndex 当前页码
     */
    public Observable<Result<RespList<ModelGolden>>> getGoldenPage(String companyId, String code, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Golden-years pages filter by both a theme code (goldenYearsThemeId) and companyId. The
        // method takes companyId first and the theme code second.
        params.put("goldenYearsThemeId", code);
        params.put("companyId", companyId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getGoldenPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取金色年华详情
     *
     * @param id
     */
    public Observable<Result<ModelGolden>> getGoldenInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The golden-years id is passed to getGolden directly.
        return api.getGolden(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 删除作品评论
     *
     * @param id
     */
    public Observable<Result<Object>> removeWorksComment(String id) {
        Map<String, Object> params = new HashMap<>();
        // Unlike removeComment, the id goes to deleteWorksComment as its own argument and the map
        // is empty.
        return api.deleteWorksComment(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 删除建议
     *
     * @param id
     */
    public Observable<Result<Object>> removeSuggestion(String id) {
        Map<String, Object> params = new HashMap<>();
        // The suggestion id is passed to deleteSuggestion directly.
        return api.deleteSuggestion(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 金色年华首页列表
     */
    public Observable<Result<ModelGoldenHomeList>> getGoldenHomeList(String regionCode) {
        Map<String, Object> params = new HashMap<>();
        // regionCode is passed separately to getGoldenHomeData; the response is one
        // ModelGoldenHomeList object rather than a list.
        return api.getGoldenHomeData(regionCode, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取视频主题列表
     */
    public Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getVideoThemeList() {
        Map<String, Object> params = new HashMap<>();
        // Returns a list of RespThemeList<ModelOnlineVideo>. getOnlineVideoThemes and
        // getRadioThemes return this same shape from the endpoints getTvThemes and getRadioThemes.
        return api.getVideoThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取精彩一刻列表
     *
     * @param regionCode 公司id
     * @param pageSize   页大小
     * @param pageIndex  当前页码
     */
    public Observable<Result<RespList<ModelGlimpse>>> getGlimpsePage(String regionCode, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named regionCode is sent as companyId for glimpse pages.
        params.put("companyId", regionCode);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getGlimpsePage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取杂志期刊主题列表
     */
    public Observable<Result<List<ModelPeriodicalType>>> getPeriodicalTypes() {
        Map<String, Object> params = new HashMap<>();
        // Periodical types take no parameters; their ids feed getPeriodicalPage.
        return api.getPeriodicalTypes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取杂志期刊板块列表
     */
    public Observable<Result<RespList<ModelPeriodicalJournalInfo>>> getPeriodicalPage(String periodicalTypeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // periodicalTypeId is sent under the same key name it arrives with.
        params.put("periodicalTypeId", periodicalTypeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getPeriodicalInfoPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取杂志期刊详情
     */
    public Observable<Result<ModelPeriodicalJournalInfo>> getPeriodicalJournalInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The journal id is passed to getPeriodicalInfo directly.
        return api.getPeriodicalInfo(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取在线收看主题列表
     */
    public Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getOnlineVideoThemes() {
        Map<String, Object> params = new HashMap<>();
        // Online-video themes come from getTvThemes with an empty map.
        return api.getTvThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取在线收看列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelOnlineVideo>>> getOnlineVideoPage(int mediaType, String videoThemeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // mediaType is an int sent as videoType, together with the videoThemeId filter.
        params.put("videoType", mediaType);
        params.put("videoThemeId", videoThemeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getOnlineVideoPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 删除用户作品
     *
     * @param id
     */
    public Observable<Result<Object>> removeUserWork(String id) {
        Map<String, Object> params = new HashMap<>();
        // The work id is passed to deleteUserWork directly.
        return api.deleteUserWork(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取广播主题列表
     */
    public Observable<Result<List<RespThemeList<ModelOnlineVideo>>>> getRadioThemes() {
        Map<String, Object> params = new HashMap<>();
        // Radio themes use the same RespThemeList<ModelOnlineVideo> shape as the video theme
        // calls.
        return api.getRadioThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支局风采列表
     *
     * @param code 类型
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelWorks>>> getWorksPage(int code, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // code is an int sent under the key type, unlike the String theme ids most other pages
        // send.
        params.put("type", code);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getWorksPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支局风采详情
     *
     * @param id 作品id
     */
    public Observable<Result<ModelWorks>> getWorksInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The work id is passed to getWorks directly.
        return api.getWorks(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取戏剧主题列表
     */
    public Observable<Result<List<ModelDramaTheme>>> getDramaThemes() {
        Map<String, Object> params = new HashMap<>();
        // Drama themes take no parameters; their ids are what getDramaPage sends as dramaTypeId.
        return api.getDramaThemes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取戏剧列表
     *
     * @param dramaTypeId
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelDrama>>> getDramaPage(String dramaTypeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // dramaTypeId is sent unchanged under its own name.
        params.put("dramaTypeId", dramaTypeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getDramaPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支局作品列表
     */
    public Observable<Result<RespList<ModelSchoolWorks>>> getSchoolWorksPage(String code, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The argument named code is sent as regionCode, and the request goes to
        // getResultsShowPage.
        params.put("regionCode", code);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getResultsShowPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支局作品详情
     *
     * @param id 支局成果展示id
     */
    public Observable<Result<ModelSchoolWorks>> getSchoolWorks(String id) {
        Map<String, Object> params = new HashMap<>();
        // The result-show id is passed to getResultsShow directly.
        return api.getResultsShow(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取老年大学地区列表
     */
    public Observable<Result<List<ModelElderlyUniversityRegion>>> getElderlyRegions() {
        Map<String, Object> params = new HashMap<>();
        // Elderly-university regions come from getElderlyRegions with no parameters.
        return api.getElderlyRegions(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取下级地区列表
     *
     * @param id 区域id
     */
    public Observable<Result<List<ModelRegion>>> getRegionList(String id) {
        Map<String, Object> params = new HashMap<>();
        // The parent region id is passed to getRegions as its own argument, and the response is
        // the list beneath it.
        return api.getRegions(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取应急救助联系方式
     */
    public Observable<Result<List<ModelRescueContact>>> getRescueContacts() {
        Map<String, Object> params = new HashMap<>();
        // Emergency contacts are fetched through getEmergencyContacts with an empty map.
        return api.getEmergencyContacts(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取老年大学详情
     *
     * @param id 老年大学id
     */
    public Observable<Result<ModelSchool>> getSchoolInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The school id is passed to getElderlyRegionSchool directly.
        return api.getElderlyRegionSchool(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取地区老师列表
     *
     * @param regionCode 地区代码
     */
    public Observable<Result<List<ModelTeacher>>> getTeacherList(String regionCode) {
        Map<String, Object> params = new HashMap<>();
        // regionCode goes to getTeachersByRegion as a separate argument; the map is empty.
        return api.getTeachersByRegion(regionCode, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取网络课堂列表
     *
     * @param code 网络课堂主题id
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelHandSchool>>> getHandSchoolPage(String code, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // code is sent as networkClassroomThemeId, and the request goes to getClassroomList.
        params.put("networkClassroomThemeId", code);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getClassroomList(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取网络课堂详情
     *
     * @param id
     */
    public Observable<Result<ModelHandSchool>> getHandSchoolInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The classroom id is passed to getClassroom directly.
        return api.getClassroom(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取网络课堂首页
     *
     * @param code
     */
    public Observable<Result<List<ModelHandSchoolHomeData>>> getHandSchoolHome(String code) {
        Map<String, Object> params = new HashMap<>();
        // code is passed separately to getHandSchoolHomeData, following the same pattern as the
        // other home-data calls.
        return api.getHandSchoolHomeData(code, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取生命健康板块列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelLifeHealth>>> getLifeHealthPage(String themeId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // themeId is sent under themeId for life-health pages.
        params.put("themeId", themeId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getLifeHealthPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取生命健康详情
     *
     * @param id
     */
    public Observable<Result<ModelLifeHealth>> getLifeHealthInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The life-health id is passed to getLifeHealth directly.
        return api.getLifeHealth(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取生命健康首页
     *
     * @param code
     */
    public Observable<Result<List<ModelLifeHealthHomeData>>> getLifeHealthHomeList(String code) {
        Map<String, Object> params = new HashMap<>();
        // code is passed separately to getLifeHealthHomeData; the map stays empty.
        return api.getLifeHealthHomeData(code, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取发放查询列表
     */
    public Observable<Result<List<ModelPaymentSearch>>> getPaymentSearchList() {
        Map<String, Object> params = new HashMap<>();
        // No user id or filter is sent; the request goes to getSalaryPayments with an empty map.
        return api.getSalaryPayments(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取转接信息列表
     */
    public Observable<Result<List<ModelTransferredInfo>>> getTransferredInfoList() {
        Map<String, Object> params = new HashMap<>();
        // Transfer information comes from getCallWaitInfo with no parameters.
        return api.getCallWaitInfo(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取用户养老金基本信息
     */
    public Observable<Result<ModelYLUserInfo>> getYLUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // Every call from here through getYLNowAnnuities sends an empty map, so no user id is put
        // by this class.
        return api.getYanglaoUserInfo(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取用户养老金账户信息
     */
    public Observable<Result<List<ModelYLAccountInfo>>> getYLAccountInfos() {
        Map<String, Object> params = new HashMap<>();
        // Account information is returned as a list of ModelYLAccountInfo from getAccountInfo.
        return api.getAccountInfo(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取当年已发放养老金
     */
    public Observable<Result<List<ModelYLNowPayment>>> getYLNowPayments() {
        Map<String, Object> params = new HashMap<>();
        // This year's payments come from getThisYearPayments.
        return api.getThisYearPayments(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取历年已发放养老金
     */
    public Observable<Result<List<ModelYLOldPayment>>> getYLOldPayments() {
        Map<String, Object> params = new HashMap<>();
        // Payments from past years come from getOverYearPayments, which returns a different model,
        // ModelYLOldPayment.
        return api.getOverYearPayments(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取当年养老金年金
     */
    public Observable<Result<List<ModelYLNowAnnuity>>> getYLNowAnnuities() {
        Map<String, Object> params = new HashMap<>();
        // Annuity data for the current year comes from getThisYearAnnuity.
        return api.getThisYearAnnuity(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取收藏类型列表
     */
    public Observable<Result<List<ModelColletionType>>> getCollectionTypes() {
        Map<String, Object> params = new HashMap<>();
        // Collection types take no parameters; their values are what getCollectionPage sends as
        // collectionInfoType.
        return api.getCollectionTypes(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取收藏列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelColletion>>> getCollectionPage(int type, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // The int type is sent as collectionInfoType, the same key addCollection uses.
        params.put("collectionInfoType", type);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getCollectionPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 添加收藏
     */
    public Observable<Result<RespCollection>> addCollection(String id, int type) {
        Map<String, Object> params = new HashMap<>();
        // The response is a RespCollection rather than a plain Object, unlike the other write
        // calls here.
        params.put("infoId", id);
        params.put("collectionInfoType", type);
        return api.addCollection(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 点赞
     */
    public Observable<Result<RespLike>> praise(String id, int type) {
        Map<String, Object> params = new HashMap<>();
        // Praise sends infoId with praiseInfoType and returns a RespLike.
        params.put("infoId", id);
        params.put("praiseInfoType", type);
        return api.praiseInfo(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取系统消息
     *
     * @param pageSize
     * @param pageIndex 当前页码
     */
    public Observable<Result<RespList<ModelSysNotice>>> getSysNoticePage(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // System notices are paged without any filter.
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getSysNoticePage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 标记系统消息已读
     */
    public Observable<Result<Object>> markSysNoticeRead() {
        Map<String, Object> params = new HashMap<>();
        // No ids are sent, so this call names no particular notice.
        return api.markSysNoticeRead(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取系统未读消息，接口未初始化时返回null
     *
     * @param uid 用户id
     */
    public Observable<Result<ModelSysUnreadNotice>> getSysUnreadNotice(String uid) {
        Map<String, Object> params = new HashMap<>();
        // uid is put before the null check, so the map is built even on the path that returns
        // null.
        params.put("uid", uid);
        // This is the only method that checks api before using it. When the service is missing it
        // returns null instead of an Observable, so callers must test the result before
        // subscribing.
        ContentApi service = api;
        if (service == null) {
            return null;
        }
        // With a service present, it behaves like every other method and returns the composed
        // Observable.
        return service.getUnreadNoticeCount(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取最新动态详情
     *
     * @param id 最新动态详情id
     */
    public Observable<Result<ModelNews>> getPartyNewsInfo(String id) {
        Map<String, Object> params = new HashMap<>();
        // The dynamic's id is passed to getPartyNews, the detail counterpart of getPartyNewsPage
        // used by getNewsInfoPage.
        return api.getPartyNews(id, params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取游戏板块列表
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelGame>>> getGamePage(int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Game pages carry only paging keys.
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        return api.getGamePage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取帮助文档信息
     */
    public Observable<Result<List<ModelHelpInfo>>> getHelpInfoList(int type) {
        Map<String, Object> params = new HashMap<>();
        // type is sent as helpDocumentClient.
        params.put("helpDocumentClient", type);
        return api.getHelpDocuments(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取app相关信息
     *
     * @param version
     */
    public Observable<Result<ModelAppInfo>> getAppInfo(int version) {
        Map<String, Object> params = new HashMap<>();
        // appType is always 1 and os is always the String "2", while version and appType are boxed
        // Integers. Only version comes from the caller.
        params.put("appType", 1);
        params.put("version", version);
        params.put("os", "2");
        return api.getNewAppVersion(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 保存阅读进度
     */
    public Observable<Result<Object>> saveReadProgress(String bookId, int catalogueId, int countPos) {
        Map<String, Object> params = new HashMap<>();
        // Progress is sent through addBookmark as bookId, catalogueId and countPos, all three
        // taken from the caller.
        params.put("bookId", bookId);
        params.put("catalogueId", catalogueId);
        params.put("countPos", countPos);
        return api.addBookmark(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 将书籍添加到书架
     */
    public Observable<Result<Object>> addBook2Shelf(String bookId) {
        Map<String, Object> params = new HashMap<>();
        // Adding to the shelf sends only bookId, through addBookToShelf.
        params.put("bookId", bookId);
        return api.addBookToShelf(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 将书籍从书架中移除
     */
    public Observable<Result<Object>> removeBook(String bookId) {
        Map<String, Object> params = new HashMap<>();
        // Removal mirrors addBook2Shelf with the same single bookId key, but calls
        // removeBookFromShelf.
        params.put("bookId", bookId);
        return api.removeBookFromShelf(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 根据用户id获取用户建议列表，按回复时间倒序
     *
     * @param pageSize
     * @param pageIndex
     */
    public Observable<Result<RespList<ModelSuggestion>>> getSuggestionPageByUser(String sysUserId, int pageIndex, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", sysUserId);
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        // The same nested order shape as getInfoCommentPage is used, here sorting by replyTime
        // descending. The request goes to getMySuggestionPage with the user id under userId.
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("key", "replyTime");
        orderMap.put("order", "desc");
        params.put("order", orderMap);
        return api.getMySuggestionPage(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取期刊设置
     */
    public Observable<Result<ModelPeriodicalSetting>> getPeriodicalSetting() {
        Map<String, Object> params = new HashMap<>();
        // The periodical setting comes from getPeriodicalSetting as a single object, with no
        // parameters.
        return api.getPeriodicalSetting(params).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 获取支部成员列表
     *
     * @param id 支部id
     */
    public Observable<Result<List<ModelPartyMembers>>> getPartyMembers(String id) {
        Map<String, Object> params = new HashMap<>();
        // The branch id is passed to getBranchCadres directly, and the response is a list of
        // ModelPartyMembers.
        return api.getBranchCadres(id, params).compose(RxSchedulers.applySchedulers());
    }
}
