package com.appsflyer;

/** The logger under the name the SDK code calls it by (lanveFen.AL9qYTm_retree_2). */
public class f2YC9OV_retree_2 extends lanveFen.AL9qYTm_retree_2 {
}
