// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by any registry: result codes used by the services.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EPASSWORD = 302; // empty account or token
    int RES_ENONEXIST = 404; // no such user
    int RES_EUNLOGIN = 416; // not logged in (stand-in's own code)
    int RES_TEAM_ENACCESS = 802; // no permission in the team
    int RES_TEAM_ENOTEXIST = 803;
    int RES_TEAM_NOT_MEMBER = 804;
    int RES_TEAM_LIMIT = 806;
    int RES_TEAM_APPLY_SUCCESS = 808; // application sent, waiting for a manager
    int RES_TEAM_ALREADY_IN = 809;
    int RES_IN_BLACK_LIST = 7101;
    int RES_EXCEPTION = 1000;
}
