/*
 * Base type for request observers that receive a ModelRecruitStudentInfo result.
 */
package com.garroren.view.news;

import com.garroren.model.entity.ModelRecruitStudentInfo;
import com.garroren.net.ResultObserver;

abstract class RecruitStudentInfoCallback extends ResultObserver<ModelRecruitStudentInfo> {
}
