/*
 * Timber tree that drops every message; planting it adds no output.
 */
package com.garroren.security;

import timber.log.Timber;

public class ErrorLogTree extends Timber.Tree {
   @Override
   protected void log(int priority, String tag, String message, Throwable t) {
      // 忽略所有日志输出
   }
}
