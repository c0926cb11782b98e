// Stand-in for the ad SDK, which is an ad service and is not rebuilt: what an ad callback reports.
package com.anythink.core.api;

public class ATAdInfo {
}
