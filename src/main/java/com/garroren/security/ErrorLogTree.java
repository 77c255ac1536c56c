package com.garroren.security;

/**
 * Logging tree whose output method is empty, so every priority level, including errors, is
 * dropped.
 */
public class ErrorLogTree extends timber.log.Timber.Tree {
   @Override
   protected void log(int priority, String tag, String message, Throwable t) {
      // 忽略所有日志输出
   }
}
