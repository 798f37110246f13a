package com.appsflyer;

/** The SDK's logger: the lanveFen logger under this package. */
public class Logger extends lanveFen.Logger {
}
