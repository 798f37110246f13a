package com.appsflyer;

/** The SDK's logger: the lanveFen logger under this package. */
public class Logger extends lanveFen.AL9qYTm_retree_2 {
}
