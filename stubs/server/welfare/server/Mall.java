// Stand-in for the app's backend: the litemall-style mall (wx/*): catalog, goods, favourites, cart, addresses, orders and a seller.
package welfare.server;

import com.alibaba.fastjson.JSONObject;
import welfare.server.Accounts.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static welfare.server.Accounts.list;
import static welfare.server.WelfareServer.fail;
import static welfare.server.WelfareServer.o;

final class Mall {
    static final class Cat { int id, pid; String name; }

    static final class Goods {
        int id, cat;
        String name, brief, keywords;
        BigDecimal counter, retail;
        boolean hot, fresh;
        final List<JSONObject> specs = new ArrayList<>();
        final List<Product> products = new ArrayList<>();
    }

    static final class Product { int id, number; Goods g; List<String> specs; BigDecimal price; }

    static final class CartItem { int id, number; User u; Product p; boolean checked; }

    static final class Addr { int id; User u; String name, tel, province, city, county, areaCode, detail; boolean isDefault; }

    static final class Item { Product p; int number; }

    static final class Order {
        int id, status;
        User u;
        String sn, consignee, mobile, address;
        BigDecimal goodsPrice, freight, actual;
        long addTime, payTime, shipTime, refundTime;
        boolean deleted;
        final List<Item> items = new ArrayList<>();
        final List<JSONObject> traces = new ArrayList<>();
    }

    static final Map<Integer, String> STATUS = Map.of(101, "未付款", 102, "已取消", 103, "已取消(系统)", 201, "已付款", 202, "订单取消，退款中",
            203, "已退款", 301, "已发货", 401, "已收货", 402, "已收货(系统)");
    static final String[] STATIONS = {"卖家已发货，快递单号 %s", "快件已到达【华南转运中心】", "快件已从【华南转运中心】发出",
            "快件已到达收件城市，正在派送中"};
    private final WelfareServer srv;
    private final List<String> banners;
    private final BigDecimal freightLimit, freightPrice;
    private final Map<Integer, Cat> cats = new LinkedHashMap<>();
    private final Map<Integer, Goods> goods = new LinkedHashMap<>();
    private final Map<User, Set<Integer>> collects = new LinkedHashMap<>();
    private final List<CartItem> cart = new ArrayList<>();
    private final List<Addr> addrs = new ArrayList<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private int seq = 1;

    Mall(WelfareServer srv, JSONObject seed) {
        this.srv = srv;
        banners = seed.getJSONArray("banners").toJavaList(String.class);
        freightLimit = seed.getJSONObject("freight").getBigDecimal("limit");
        freightPrice = seed.getJSONObject("freight").getBigDecimal("price").setScale(2);
        for (JSONObject c : list(seed.getJSONArray("categories"))) {
            cat(c, 0);
            for (JSONObject s : list(c.getJSONArray("children"))) cat(s, c.getIntValue("id"));
        }
        for (JSONObject j : list(seed.getJSONArray("goods"))) {
            Goods g = new Goods();
            g.id = j.getIntValue("id");
            g.cat = j.getIntValue("cat");
            g.name = j.getString("name");
            g.brief = j.getString("brief");
            g.keywords = j.getString("keywords");
            g.counter = j.getBigDecimal("counterPrice").setScale(2);
            g.retail = j.getBigDecimal("retailPrice").setScale(2);
            g.hot = j.getBooleanValue("hot");
            g.fresh = j.getBooleanValue("new");
            g.specs.addAll(list(j.getJSONArray("specs")));
            for (JSONObject pj : list(j.getJSONArray("products"))) {
                Product p = new Product();
                p.id = g.id * 100 + g.products.size() + 1;
                p.g = g;
                p.specs = pj.getJSONArray("specs").toJavaList(String.class);
                p.price = pj.getBigDecimal("price").setScale(2);
                p.number = pj.getIntValue("number");
                g.products.add(p);
            }
            goods.put(g.id, g);
        }
        Map<String, WelfareServer.Route> r = srv.routes;
        r.put("wx/home/index", this::home);
        r.put("wx/catalog/index", q -> catalog(cats.values().stream().filter(c -> c.pid == 0).findFirst().orElseThrow(), q, true));
        r.put("wx/catalog/current", q -> catalog(l1(q), q, false));
        r.put("wx/goods/list", this::goodsList);
        r.put("wx/goods/detail", this::detail);
        r.put("wx/collect/addordelete", this::collect);
        r.put("wx/collect/list", this::collectList);
        r.put("wx/cart/index", q -> cartIndex(q, q.user()));
        r.put("wx/cart/add", q -> { CartItem c = addToCart(q, false); return cart.stream().filter(x -> x.u == c.u).mapToInt(x -> x.number).sum(); });
        r.put("wx/cart/fastadd", q -> addToCart(q, true).id);
        r.put("wx/cart/checked", this::checked);
        r.put("wx/cart/delete", this::cartDelete);
        r.put("wx/cart/checkout", this::checkout);
        r.put("wx/address/list", this::addrList);
        r.put("wx/address/save", this::addrSave);
        r.put("wx/address/delete", q -> { addrs.remove(addr(q, q.user(), q.i("id"))); return null; });
        r.put("wx/order/submit", this::submit);
        r.put("wx/order/prepay", this::prepay);
        r.put("wx/order/list", this::orderList);
        r.put("wx/order/detail", this::orderDetail);
        r.put("wx/order/cancel", q -> act(q, 101, 102, "订单不能取消"));
        r.put("wx/order/refund", q -> act(q, 201, 202, "订单不能申请退款"));
        r.put("wx/order/confirm", q -> act(q, 301, 401, "订单不能确认收货"));
        r.put("wx/order/delete", this::orderDelete);
    }

    private void cat(JSONObject j, int pid) {
        Cat c = new Cat();
        c.id = j.getIntValue("id");
        c.pid = pid;
        c.name = j.getString("name");
        cats.put(c.id, c);
    }

    /** The seller, the courier and the unpaid-order timer. */
    void tick(long now) {
        for (Order o : orders.values()) {
            if (o.status == 101 && now >= o.addTime + 30 * 60_000L) restock(o, 103);
            else if (o.status == 201 && now >= o.payTime + srv.delay) {
                o.status = 301;
                o.shipTime = now;
            } else if (o.status == 202 && now >= o.refundTime + srv.delay) {
                restock(o, 203);
                long cents = o.actual.movePointRight(2).longValueExact();
                o.u.balance += cents;
                srv.wallet.bill(o.u, 3, 0, 0, cents, o.sn, "商城退款");
            } else if (o.status == 301 && now >= o.shipTime + 7 * 24 * 3600_000L) {
                o.status = 402;
            }
            if (o.status == 301) {
                while (o.traces.size() < STATIONS.length && now >= o.shipTime + o.traces.size() * srv.delay)
                    trace(o, String.format(STATIONS[o.traces.size()], "SF" + o.sn), o.shipTime + o.traces.size() * srv.delay);
            }
        }
    }

    private void trace(Order o, String station, long time) { o.traces.add(0, o("acceptTime", time, "acceptStation", station)); }

    private void restock(Order o, int status) {
        o.status = status;
        for (Item i : o.items) i.p.number += i.number;
    }

    private String pic(Req r, String size, String name) { return r.base + "/img/" + size + "/" + name + ".png"; }

    private JSONObject brief(Req r, Goods g) {
        return o("id", g.id, "name", g.name, "brief", g.brief, "picUrl", pic(r, "400x400", "goods-" + g.id), "retailPrice", g.retail, "counterPrice", g.counter);
    }

    private List<JSONObject> briefs(Req r, Stream<Goods> s) { return s.map(g -> brief(r, g)).collect(Collectors.toList()); }

    private Object home(Req r) {
        List<JSONObject> b = new ArrayList<>();
        for (String label : banners) b.add(o("url", pic(r, "750x300", label)));
        List<JSONObject> channels = cats.values().stream().filter(c -> c.pid == 0)
                .map(c -> o("id", c.id, "name", c.name, "iconUrl", pic(r, "96x96", "cat-" + c.id))).collect(Collectors.toList());
        return o("banner", b, "channel", channels, "hotGoodsList", briefs(r, goods.values().stream().filter(g -> g.hot).limit(6)),
                "newGoodsList", briefs(r, goods.values().stream().filter(g -> g.fresh).limit(6)));
    }

    private Cat l1(Req r) {
        Cat c = cats.get(r.i("id"));
        if (c == null || c.pid != 0) throw r.bad("类目不存在");
        return c;
    }

    private JSONObject catJson(Req r, Cat c) {
        return o("id", c.id, "pid", c.pid, "name", c.name, "picUrl", pic(r, "300x300", "cat-" + c.id));
    }

    private Object catalog(Cat c, Req r, boolean all) {
        JSONObject j = o("currentCategory", catJson(r, c), "currentSubCategory",
                cats.values().stream().filter(s -> s.pid == c.id).map(s -> catJson(r, s)).collect(Collectors.toList()));
        if (all) j.put("categoryList", cats.values().stream().filter(s -> s.pid == 0).map(s -> catJson(r, s)).collect(Collectors.toList()));
        return j;
    }

    private static JSONObject page(Req r, List<?> all) {
        int page = Math.max(1, r.i("page")), limit = r.i("limit") <= 0 ? 10 : Math.min(100, r.i("limit"));
        return o("total", all.size(), "list", all.stream().skip((long) (page - 1) * limit).limit(limit).collect(Collectors.toList()));
    }

    private Object goodsList(Req r) {
        int cat = r.i("categoryId");
        String kw = r.s("keyword").toLowerCase();
        Predicate<Goods> inCat = g -> cat == 0 || g.cat == cat || cats.get(g.cat).pid == cat;
        return page(r, briefs(r, goods.values().stream().filter(inCat).filter(g -> kw.isEmpty()
                || (g.name + " " + g.brief + " " + g.keywords).toLowerCase().contains(kw))));
    }

    private Goods goods(Req r, int id) {
        Goods g = goods.get(id);
        if (g == null) throw r.bad("商品不存在");
        return g;
    }

    private Object detail(Req r) {
        Goods g = goods(r, r.i("id"));
        User u = r.userOrNull();
        List<String> gallery = new ArrayList<>();
        StringBuilder html = new StringBuilder("<p>" + g.brief + "</p>");
        for (int i = 1; i <= 3; i++) {
            gallery.add(pic(r, "750x750", "goods-" + g.id + "-" + i));
            html.append("<p><img src=\"").append(pic(r, "750x500", "goods-" + g.id + "-detail-" + i)).append("\"/></p>");
        }
        JSONObject info = brief(r, g);
        info.put("gallery", gallery);
        info.put("detail", html.toString());
        List<JSONObject> specs = g.specs.stream().map(s -> o("name", s.getString("name"), "valueList",
                s.getJSONArray("values").stream().map(v -> o("value", v)).collect(Collectors.toList()))).collect(Collectors.toList());
        List<JSONObject> products = g.products.stream().map(p -> o("id", p.id, "specifications", p.specs, "price", p.price,
                "number", p.number)).collect(Collectors.toList());
        boolean fav = u != null && collects.getOrDefault(u, Set.of()).contains(g.id);
        return o("info", info, "specificationList", specs, "productList", products, "userHasCollect", fav ? 1 : 0);
    }

    private Object collect(Req r) {
        User u = r.user();
        if (r.i("type") != 0) throw r.bad("收藏类型不正确");
        int id = goods(r, r.i("valueId")).id;
        Set<Integer> set = collects.computeIfAbsent(u, k -> new LinkedHashSet<>());
        boolean added = set.add(id);
        if (!added) set.remove(id);
        return null;
    }

    private Object collectList(Req r) {
        List<Integer> ids = new ArrayList<>(collects.getOrDefault(r.user(), Set.of()));
        List<JSONObject> list = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) list.add(brief(r, goods.get(ids.get(i))));
        return page(r, list);
    }

    private JSONObject cartJson(Req r, CartItem c) {
        return o("productId", c.p.id, "goodsName", c.p.g.name, "picUrl", pic(r, "400x400", "goods-" + c.p.g.id),
                "price", c.p.price, "number", c.number, "specifications", c.p.specs, "checked", c.checked);
    }

    private static BigDecimal sum(List<CartItem> items) {
        return items.stream().map(c -> c.p.price.multiply(BigDecimal.valueOf(c.number))).reduce(BigDecimal.ZERO.setScale(2), BigDecimal::add);
    }

    private Object cartIndex(Req r, User u) {
        List<CartItem> mine = cart.stream().filter(c -> c.u == u).collect(Collectors.toList());
        List<CartItem> checked = mine.stream().filter(c -> c.checked).collect(Collectors.toList());
        return o("cartList", mine.stream().map(c -> cartJson(r, c)).collect(Collectors.toList()), "cartTotal", o(
                "goodsCount", mine.stream().mapToInt(c -> c.number).sum(), "checkedGoodsAmount", sum(checked)));
    }

    private CartItem addToCart(Req r, boolean fast) {
        User u = r.user();
        Goods g = goods(r, r.i("goodsId"));
        int pid = r.i("productId"), number = r.i("number");
        Product p = pid == 0 && g.products.size() == 1 ? g.products.get(0)
                : g.products.stream().filter(x -> x.id == pid).findFirst().orElseThrow(() -> r.bad("请选择规格"));
        if (number < 1) throw r.bad("数量不正确");
        CartItem c = cart.stream().filter(x -> x.u == u && x.p == p).findFirst().orElse(null);
        int total = c == null || fast ? number : c.number + number;
        if (total > p.number) throw fail(711, "库存不足");
        if (c == null) {
            c = new CartItem();
            c.id = seq++;
            c.u = u;
            c.p = p;
            c.checked = !fast;
            cart.add(c);
        }
        c.number = total;
        return c;
    }

    private List<Integer> productIds(Req r) {
        List<Integer> ids = r.p.getJSONArray("productIds") == null ? null : r.p.getJSONArray("productIds").toJavaList(Integer.class);
        if (ids == null || ids.isEmpty()) throw r.bad("请选择商品");
        return ids;
    }

    private Object checked(Req r) {
        User u = r.user();
        List<Integer> ids = productIds(r);
        boolean on = r.i("isChecked") == 1;
        cart.stream().filter(c -> c.u == u && ids.contains(c.p.id)).forEach(c -> c.checked = on);
        return cartIndex(r, u);
    }

    private Object cartDelete(Req r) {
        User u = r.user();
        List<Integer> ids = productIds(r);
        cart.removeIf(c -> c.u == u && ids.contains(c.p.id));
        return cartIndex(r, u);
    }

    private List<CartItem> buying(Req r, User u) {
        int id = r.i("cartId");
        List<CartItem> items = cart.stream().filter(c -> c.u == u && (id == 0 ? c.checked : c.id == id)).collect(Collectors.toList());
        if (items.isEmpty()) throw fail(710, "请选择要购买的商品");
        return items;
    }

    private BigDecimal freight(BigDecimal goodsPrice) { return goodsPrice.compareTo(freightLimit) >= 0 ? BigDecimal.ZERO.setScale(2) : freightPrice; }

    private Object checkout(Req r) {
        User u = r.user();
        List<CartItem> items = buying(r, u);
        int aid = r.i("addressId");
        Addr a = addrs.stream().filter(x -> x.u == u && (aid == 0 ? x.isDefault : x.id == aid)).findFirst().orElse(null);
        BigDecimal goodsPrice = sum(items), total = goodsPrice.add(freight(goodsPrice));
        return o("addressId", a == null ? 0 : a.id, "checkedAddress", a == null ? null : addrJson(a),
                "checkedGoodsList", items.stream().map(c -> cartJson(r, c)).collect(Collectors.toList()), "goodsTotalPrice", goodsPrice,
                "orderTotalPrice", total, "actualPrice", total);
    }

    private JSONObject addrJson(Addr a) {
        return o("id", a.id, "name", a.name, "tel", a.tel, "province", a.province, "city", a.city, "county", a.county,
                "areaCode", a.areaCode, "addressDetail", a.detail, "isDefault", a.isDefault);
    }

    private Addr addr(Req r, User u, int id) {
        return addrs.stream().filter(a -> a.u == u && a.id == id).findFirst().orElseThrow(() -> r.bad("地址不存在"));
    }

    private Object addrList(Req r) {
        User u = r.user();
        return page(r, addrs.stream().filter(a -> a.u == u).map(this::addrJson).collect(Collectors.toList()));
    }

    private Object addrSave(Req r) {
        User u = r.user();
        int id = r.i("id");
        Addr a = id == 0 ? new Addr() : addr(r, u, id);
        String tel = r.need("tel", "手机号不能为空");
        if (!tel.matches("1\\d{10}")) throw r.bad("请输入正确的手机号");
        a.name = r.need("name", "收货人不能为空");
        a.tel = tel;
        a.province = r.need("province", "请选择区域");
        a.city = r.need("city", "请选择区域");
        a.county = r.need("county", "请选择区域");
        a.areaCode = r.s("areaCode");
        a.detail = r.need("addressDetail", "请输入详细地址");
        a.isDefault = r.bool("isDefault") || addrs.stream().noneMatch(x -> x.u == u && x != a);
        if (id == 0) {
            a.id = seq++;
            a.u = u;
            addrs.add(a);
        }
        if (a.isDefault) addrs.stream().filter(x -> x.u == u && x != a).forEach(x -> x.isDefault = false);
        return a.id;
    }

    private Object submit(Req r) {
        User u = r.user();
        Addr a = addrs.stream().filter(x -> x.u == u && x.id == r.i("addressId")).findFirst().orElseThrow(() -> r.bad("请选择地址"));
        List<CartItem> items = buying(r, u);
        for (CartItem c : items) if (c.number > c.p.number) throw fail(711, c.p.g.name + " 库存不足");
        Order o = new Order();
        o.id = seq++;
        o.u = u;
        o.addTime = srv.now();
        o.sn = new SimpleDateFormat("yyyyMMdd").format(new Date(o.addTime)) + Accounts.digits(6);
        o.status = 101;
        o.consignee = a.name;
        o.mobile = a.tel;
        o.address = a.province + a.city + a.county + " " + a.detail;
        for (CartItem c : items) {
            Item i = new Item();
            i.p = c.p;
            i.number = c.number;
            c.p.number -= c.number;
            o.items.add(i);
        }
        o.goodsPrice = sum(items);
        o.freight = freight(o.goodsPrice);
        o.actual = o.goodsPrice.add(o.freight);
        cart.removeAll(items);
        orders.put(o.id, o);
        return o("orderId", o.id);
    }

    private Order order(Req r) {
        Order o = orders.get(r.i("orderId"));
        if (o == null || o.deleted || o.u != r.user()) throw r.bad("订单不存在");
        return o;
    }

    private Object prepay(Req r) {
        Order o = order(r);
        if (o.status != 101) throw fail(724, "订单不能支付");
        srv.wallet.spend(r, o.u, r.s("pin"), o.actual.movePointRight(2).longValueExact());
        srv.wallet.bill(o.u, 3, 1, 0, o.actual.movePointRight(2).longValueExact(), o.sn, "商城购物");
        o.status = 201;
        o.payTime = srv.now();
        return null;
    }

    private static JSONObject options(int s) {
        return o("cancel", s == 101, "pay", s == 101, "refund", s == 201, "confirm", s == 301, "comment", s == 401 || s == 402,
                "delete", Arrays.asList(102, 103, 203, 401, 402).contains(s), "aftersale", s == 401 || s == 402);
    }

    private List<JSONObject> items(Req r, Order o) {
        return o.items.stream().map(i -> o("goodsName", i.p.g.name, "number", i.number, "specifications", i.p.specs, "picUrl", pic(r, "400x400", "goods-" + i.p.g.id))).collect(Collectors.toList());
    }

    private Object orderList(Req r) {
        User u = r.user();
        List<Integer> show = List.of(List.<Integer>of(), List.of(101), List.of(201), List.of(301), List.of(401, 402)).get(Math.min(4, Math.max(0, r.i("showType"))));
        List<JSONObject> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.u == u && !o.deleted && (show.isEmpty() || show.contains(o.status)))
                list.add(0, o("id", o.id, "orderStatusText", STATUS.get(o.status), "actualPrice", o.actual,
                        "handleOption", options(o.status), "goodsList", items(r, o)));
        }
        return page(r, list);
    }

    private Object orderDetail(Req r) {
        Order o = order(r);
        JSONObject info = o("id", o.id, "orderSn", o.sn, "orderStatusText", STATUS.get(o.status), "consignee", o.consignee, "mobile", o.mobile,
                "address", o.address, "goodsPrice", o.goodsPrice, "freightPrice", o.freight, "actualPrice", o.actual,
                "addTime", srv.time(o.addTime), "handleOption", options(o.status));
        return o("orderInfo", info, "orderGoods", items(r, o), "expressInfo", o.shipTime == 0 ? null : o("traces", o.traces));
    }

    private Object act(Req r, int from, int to, String refusal) {
        Order o = order(r);
        if (o.status != from) throw fail(724, refusal);
        if (to == 102) restock(o, 102);
        o.status = to;
        if (to == 202) o.refundTime = srv.now();
        if (to == 401) trace(o, "快件已签收，感谢使用顺丰速运", srv.now());
        return null;
    }

    private Object orderDelete(Req r) {
        Order o = order(r);
        if (!options(o.status).getBooleanValue("delete")) throw fail(724, "订单不能删除");
        o.deleted = true;
        return null;
    }
}
