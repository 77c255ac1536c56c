package com.garroren.security;

/**
 * Logging tree whose output method is empty, so every priority level, including errors, is
 * dropped.
 */
public class ErrorLogTree extends n.a.a.b {
   @Override
   protected void a(int priority, String tag, String message, Throwable t) {
      // 忽略所有日志输出
   }
}
