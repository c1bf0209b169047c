package com.dalsarex.welfare.application;

public class Api {
    public static final String BASE_URL = "https://api.store.example/";


    /**
     * Account endpoints under user/: login, registration, SMS codes and password recovery.
     */
    public static final String SMSLOGIN = "user/smslogin";
    public static final String LOGIN = "user/login";
    public static final String REGIST = "user/register";
    public static final String SEND_MSG = "user/sms";
    public static final String IS_REGIST = "user/isregistered";
    public static final String FIND_PSW = "user/findpw";
    /**
     * Wallet endpoints: registration, top-up with its verification, withdrawal and status checks.
     */
    public static final String REGIST_WALLET = "wallet/register";
    public static final String REGISTER2 = "wallet/register2";
    public static final String RECHARGE = "wallet/recharge";
    public static final String RECHARGE_VERIFY = "wallet/rechargeverify";
    public static final String CASHOUT = "wallet/withdraw";
    /**
     * Same path as CHECK_REGIST_STATUS, so either name reaches the same endpoint.
     */
    public static final String CHECK_STATUS = "wallet/checkregisterstatus";
    public static final String GET_WALLET_INFO = "wallet/info";
    /**
     * The mall order, cart, catalog, goods, address and collect URLs already carry their host, so
     * BASE_URL plays no part in them.
     */
    public static final String CANCEL_ORDER = "https://mall.store.example/wx/order/cancel";
    public static final String DELETE_ORDER= "https://mall.store.example/wx/order/delete";
    public static final String GET_MARKLIST= "https://mall.store.example/wx/collect/list";
    public static final String REFUND_ORDER= "https://mall.store.example/wx/order/refund";

    public static final String GET_ORDER_LIST = "https://mall.store.example/wx/order/list";
    public static final String ORDER_DETAIL = "https://mall.store.example/wx/order/detail";
    public static final String PAY = "https://mall.store.example/wx/order/prepay";
    public static final String CHECK_OUT = "https://mall.store.example/wx/cart/checkout";
    public static final String DELETE_ADDR = "https://mall.store.example/wx/address/delete";
    public static final String SHOP_TYPE_DETAIL = "https://mall.store.example/wx/catalog/current";
    public static final String SHOP_DETAIL = "https://mall.store.example/wx/goods/detail";
    public static final String HOME = "https://mall.store.example/wx/home/index";
    public static final String SHOP_TYPE = "https://mall.store.example/wx/catalog/index";
    public static final String ADD_CAR = "https://mall.store.example/wx/cart/add";
    public static final String FAST_ADD = "https://mall.store.example/wx/cart/fastadd";
    public static final String CAR_LIST = "https://mall.store.example/wx/cart/index";
    public static final String CAR_DELETE = "https://mall.store.example/wx/cart/delete";
    public static final String CAR_CHECK = "https://mall.store.example/wx/cart/checked";
    public static final String CONFIRM_ORDER = "https://mall.store.example/wx/order/confirm";
    /**
     * SHOP_URL has no trailing slash, unlike BASE_URL, so any path joined to it needs its own
     * leading slash.
     */
    public static final String SHOP_URL = "https://mall.store.example";
    public static final String GET_SHOP_BY_TYPE = "https://mall.store.example/wx/goods/list";
    public static final String SUBMIT = "https://mall.store.example/wx/order/submit";

    public static final String ADDR_LIST = "https://mall.store.example/wx/address/list";
    public static final String ADD_ADDR = "https://mall.store.example/wx/address/save";
    /**
     * Bank card endpoints under wallet/.
     */
    public static final String UNBIND_CARD = "wallet/unbindcard";
    public static final String BIND_CARD = "wallet/bindcard";
    public static final String CARD_MSG_RESEND = "wallet/resend";
    public static final String CHECK_TRADE_STATUS = "wallet/checktradestatus";
    public static final String CARD_INFO = "wallet/cardinfo";
    /**
     * The only relative path with no group prefix.
     */
    public static final String UPLOAD_IMG = "upload";
    public static final String GET_USER_BILL = "user/bill";
    public static final String GET_USER_BILL2 = "user/bill2";
    public static final String CARD_MSG_CONFIRM = "wallet/smsverify";
    public static final String MARK = "https://mall.store.example/wx/collect/addordelete";
    public static final String LOGINOUT = "user/logout";
    /**
     * CHANGE_PAY_PSW and SET_PAY_PSW both map to user/changepin.
     */
    public static final String CHANGE_PAY_PSW = "user/changepin";
    public static final String CHANGE_PSW = "user/changepwd";
    public static final String GET_USER_INFO = "user/info";
    public static final String GET_SIGN_IMG = "user/captcha";
    public static final String SET_PAY_PSW = "user/changepin";
    public static final String GET_DEVICES = "user/devices";
    public static final String DELETE_DEVICES = "user/deletedevice";
    public static final String GET_BANK_LIST = "wallet/banklist";
    public static final String CHECK_REGIST_STATUS = "wallet/checkregisterstatus";
    public static final String REGIST_DEVICE = "user/deviceregister";
    public static final String REFRESH_TK = "user/refreshtk";
    /**
     * Not an endpoint: the key under which BaseApplication stores a generated device id.
     */
    public static final String DEVICEID = "deviceid";
    /**
     * A pair of paths that set and clear a flag on the user.
     */
    public static final String SET_FLAG = "user/setflag";
    public static final String UNSET_FLAG = "user/unsetflag";
    public static final String SEND_USER_MSG = "user/usersms";


}
