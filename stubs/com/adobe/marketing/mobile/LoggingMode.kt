// Stand-in for com.adobe.marketing.mobile.LoggingMode of the Adobe Experience Platform Mobile SDK (no
// registry serves it): the SDK's log levels.
package com.adobe.marketing.mobile

enum class LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
