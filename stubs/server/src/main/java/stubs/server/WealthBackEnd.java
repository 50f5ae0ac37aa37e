package stubs.server;

import static stubs.server.StandInServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The wealth back end (WI, GS and STL services): answers from the "wealth" part of the stand-in's data, found by the
 * WI system principal the request carries, and changes it in memory.
 */
final class WealthBackEnd {
    /**
     * The four product groups, in the order FetchProducts lists them and the net wealth PDF prints
     * them; FetchProducts also derives each percentage key from the name, so directProducts gives
     * directPercentage.
     */
    private static final String[] GROUPS = {"directProducts", "groupProducts", "thirdPartyProducts", "unmanagedProducts"};

    /** A refused request: the status, code and message of the answer. */
    static final class Refused extends RuntimeException {
        /**
         * 200 for every refusal of a known service here; 404 only when no service matches the
         * path.
         */
        final int status;
        /**
         * The back end's own error code, such as 4011 for a product not found.
         */
        final String code;

        Refused(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final JsonObject data;
    /**
     * The part every other service reads and changes in place; its arrays (products, goals,
     * reports, investments and others) must already exist where a service adds to or removes from
     * them, except sentEmails, which is made on first use.
     */
    private final JsonObject wealth;
    /** The value of one unit of the client's chosen currency in rand: totals are given in that currency. */
    private BigDecimal userRate = BigDecimal.ONE;

    /**
     * References are kept, not copies, so every change made here is a change to the object the
     * caller passed.
     */
    WealthBackEnd(JsonObject data) {
        this.data = data;
        this.wealth = data.getAsJsonObject("wealth");
    }

    /**
     * All services but the adviser and contact look-ups, and a sendEmail without a principal,
     * resolve the client first, which refuses with 6001 when the principal is missing or not a WI
     * one; so an unknown service from an unknown client gets 6001 before the 404 default is
     * reached.
     */
    Object answer(String path, JsonObject body) {
        // A path ending in /wi/FetchProducts gives FetchProducts; a path with no slash is taken
        // whole, since lastIndexOf gives -1.
        String service = path.substring(path.lastIndexOf('/') + 1);
        if (service.equals("FetchGoalsetterAdvisor")) {
            // The adviser is looked up by number alone: the request names no client.
            JsonObject advisor = advisor(a -> str(a, "adNumber").equals(str(body, "adNumber"))), found = new JsonObject();
            // Only the adviser's bpId and email go back, not the rest of the adviser's record.
            found.add("bpId", advisor.get("bpId"));
            found.add("emailAddress", advisor.get("emailAddress"));
            return found;
        }
        // The contact look-ups name no client either: the help form asks them of a user not yet linked to wealth.
        String lookup = Map.of("fetchCallbackLookup", "callBackObjects", "fetchContactOptionLookUp", "contactOptionList",
                "fetchprovinceAndAreaLookup", "provinceAndAreas").get(service);
        // Each of the three services returns the array kept under the same key in wealth.contact,
        // so fetchCallbackLookup answers with callBackObjects.
        if (lookup != null) {
            JsonObject found = new JsonObject();
            found.add(lookup, wealth.getAsJsonObject("contact").get(lookup));
            return found;
        }
        // A sent email (the help form's) may come from a user not yet linked to wealth: it is kept without a client.
        JsonObject client = service.equals("sendEmail") && !body.has("systemPrincipalIdentifier") ? new JsonObject() : client(body);
        String id = str(client, "systemPrincipalId");
        // Every conversion below (value, sum, inUserCurrency) divides by userRate, so it is set
        // from the client's own currency before any total is worked; the field is shared by all
        // calls, so each call must set it again.
        userRate = rate(str(client, "currencyCode"));
        JsonObject result = new JsonObject();
        // Each case fills result or throws Refused; FetchCurrencyDetails alone returns its own
        // object instead.
        switch (service) {
            case "FetchProducts" -> {
                // linked holds every linked product of the client; its sum is the whole each
                // group's percentage divides, and liabilities add to it like assets because sum
                // takes values as they stand.
                List<JsonObject> linked = products(id, p -> true);
                for (String group : GROUPS) {
                    JsonArray list = new JsonArray();
                    // members counts toward the group's percentage and holds linked products only;
                    // the shown list is built separately so hidden products can appear in it.
                    List<JsonObject> members = products(id, p -> str(p, "group").equals(group));
                    // hidden (unlinked) products are listed too, flagged so, but count in no total; an account a platform
                    // (its "source") still holds is not yet the client's and is not listed until linked
                    for (JsonObject p : items(wealth, "products"))
                        if (str(p, "client").equals(id) && str(p, "group").equals(group) && !p.has("source")) list.add(dto(p));
                    result.add(group, list);
                    // Example: linked products worth 1000 in the client's currency, 250 of them in
                    // directProducts, give directPercentage 25.00; a client with nothing linked
                    // gets 0 for every group, since percent returns zero on a zero whole.
                    result.addProperty(group.replace("Products", "Percentage"), percent(sum(members), sum(linked)));
                }
                result.add("autoProductLinking", client.get("autoProductLinking"));
                // Counts linked products only; hidden ones in the lists are left out.
                result.addProperty("productCount", linked.size());
            }
            case "FetchProductList" -> {
                // the products of one net wealth or asset allocation component, each with its share of it
                String view = str(body, "view");
                // A view that names some linked product's net wealth type (Asset or Liability,
                // say) is read as a net wealth component; any other view is taken as an asset
                // allocation type, so a view matching neither gives an empty list.
                boolean netWealth = !products(id, p -> str(p, "netWealthType").equals(view)).isEmpty();
                List<JsonObject> members = products(id, p -> str(p, netWealth ? "netWealthType" : "assetAllocationType").equals(view));
                // total is the view's value in the client's currency and offshore its offshore
                // part; each product's shore percentage below divides by its own side's subtotal.
                BigDecimal total = sum(members), offshore = sum(members.stream().filter(WealthBackEnd::offshore).toList());
                JsonArray list = new JsonArray();
                for (JsonObject p : members) {
                    JsonObject item = new JsonObject(), component = new JsonObject();
                    for (String key : new String[] {"productId", "productName", "institutionName", "isOffShore", "currentValue", "currencyCode", "thirdPartyProperties"})
                        if (p.has(key)) item.add(key, p.get(key));
                    // The copied currentValue stays in the product's own currency, while the
                    // component's totalValue is this converted value.
                    BigDecimal value = value(p);
                    component.addProperty("name", view);
                    component.addProperty("totalValue", value);
                    component.addProperty("totalPercentage", percent(value, total));
                    // Example: an onshore product worth 300 and an offshore one worth 100 give
                    // total 400 and offshore 100; the first gets totalPercentage 75.00 and
                    // onShorePercentage 100.00, the second 25.00 and offShorePercentage 100.00.
                    component.addProperty(offshore(p) ? "offShorePercentage" : "onShorePercentage", percent(value, offshore(p) ? offshore : total.subtract(offshore)));
                    item.add(netWealth ? "netWealthComponent" : "assetAllocationComponent", component);
                    list.add(item);
                }
                result.add("products", list);
                result.add("userHomeCurrencyCode", client.get("currencyCode"));
            }
            case "FetchProfileSummary" -> {
                // HOME's currency spinner asks for the summary in the currency chosen there; else the client's own.
                String currency = str(body, "currency").isBlank() ? str(client, "currencyCode") : currencyCode(str(body, "currency")).get("currencyCode").getAsString();
                // Reset after the client's currency was set above, so every figure in the summary
                // is in the chosen currency rather than the home one.
                userRate = rate(currency);
                result.add("profileSummary", profileSummary(client, currency));
            }
            case "FetchProductDetails" -> {
                // product refuses with 4011 when the id is unknown, not the client's or unlinked,
                // so a hidden product has no details.
                JsonObject product = product(id, str(body, "productId"));
                for (String key : new String[] {"productId", "productName", "accountNumber", "currentValue", "currencyCode", "protectionType"})
                    result.add(key, product.get(key));
                result.add("isOffshore", product.get("isOffShore"));
                result.add("sourceCurrency", product.get("currencyCode"));
                result.add("sourceValue", product.get("currentValue"));
                result.add("userHomeCurrencyCode", client.get("currencyCode"));
                // A one-product allocation: an asset with a non-zero value gives one component at
                // 100.00 percent; a liability gives an empty allocation with zero totals.
                result.add("assetAllocation", allocation(List.of(product)));
                // its growth: today's value and the value after each of its transactions, worked back from today's
                List<JsonObject> moves = items(wealth, "transactions").stream().filter(t -> str(t, "productId").equals(str(product, "productId")))
                        .sorted(Comparator.comparing((JsonObject t) -> t.get("transactionDate").getAsLong()).reversed()).toList();
                JsonArray points = new JsonArray();
                BigDecimal after = value(product);
                // The newest point is today with the current value; each transaction, newest
                // first, adds a point at its date with the value after it, then subtracts its
                // amount to reach the value before it.
                points.add(point(System.currentTimeMillis(), after));
                for (JsonObject t : moves) {
                    points.add(point(t.get("transactionDate").getAsLong(), after));
                    // Example: a value of 1000 with a deposit of 200 and an earlier one of 300
                    // gives points today 1000, the later date 1000 and the earlier 800, leaving
                    // 500 before any transaction; amounts are subtracted as stored, without
                    // currency conversion.
                    after = after.subtract(t.get("amount").getAsBigDecimal());
                }
                JsonArray ordered = new JsonArray();
                // Reversed so the graph reads oldest first: the example gives 800, 1000, 1000.
                for (int i = points.size() - 1; i >= 0; i--) ordered.add(points.get(i));
                JsonObject set = new JsonObject(), growth = new JsonObject();
                set.addProperty("name", "Value");
                set.add("historicalData", ordered);
                growth.addProperty("name", "Growth");
                growth.addProperty("value", value(product));
                growth.add("wealthType", product.get("netWealthType"));
                growth.add("dataSets", list(set));
                result.add("productGrowth", growth);
                // moves is sorted newest first, so element 0 is the latest transaction and the
                // last element, used for startDate below, the earliest.
                result.addProperty("transactionCount", moves.size());
                if (!moves.isEmpty()) result.add("lastUpdatedDate", moves.get(0).get("transactionDate"));
                // held since its own start date, else its first transaction, else (no history yet) today
                result.add("startDate", product.has("startDate") ? product.get("startDate")
                        : moves.isEmpty() ? new JsonPrimitive(System.currentTimeMillis()) : moves.get(moves.size() - 1).get("transactionDate"));
            }
            case "UpdateProductLabel" -> {
                // The label is checked before the product is looked up, so a blank label is
                // refused with 4010 even for an unknown product; the product is found by the
                // body's productID key.
                if (str(body, "label").isBlank()) throw new Refused(200, "4010", "Please enter a name for the product.");
                product(id, str(body, "productID")).add("productName", body.get("label"));
            }
            case "UnlinkProduct", "LinkProduct" -> {
                // An always-true test accepts a hidden product, so LinkProduct can link it again;
                // both the id and the account number must match, else 4011.
                JsonObject product = find(id, str(body, "productId"), p -> true);
                if (product == null || !str(product, "accountNumber").equals(str(body, "accountNumber")))
                    throw new Refused(200, "4011", "We could not find that product.");
                // Only the isLinked flag changes; the product keeps all its other fields.
                product.addProperty("isLinked", service.equals("LinkProduct"));
            }
            case "BatchUnlinkProducts" -> {
                List<JsonObject> chosen = new ArrayList<>();
                // Every id is resolved before any flag changes, and product refuses with 4011 for
                // an id that is unknown or already unlinked, so the batch unlinks all its products
                // or none.
                for (JsonElement e : body.getAsJsonArray("productIds")) chosen.add(product(id, e.getAsString()));
                chosen.forEach(p -> p.addProperty("isLinked", false));
            }
            case "DeleteUnlistedProduct" -> {
                JsonObject product = product(id, str(body, "productId"));
                // Only products the client added (group unmanagedProducts) can go; the product
                // leaves the data array itself, while transactions naming it stay.
                if (!str(product, "group").equals("unmanagedProducts")) throw new Refused(200, "4012", "Only a product you added yourself can be deleted.");
                wealth.getAsJsonArray("products").remove(product);
            }
            case "DeleteSiteAccount" -> {
                // Every linked product of the client whose thirdPartyProperties carry the site
                // account id is matched, so one call can remove several products; hidden ones of
                // the same site are not matched.
                List<JsonObject> site = products(id, p -> p.has("thirdPartyProperties")
                        && str(p.getAsJsonObject("thirdPartyProperties"), "siteAccountId").equals(str(body, "siteAccountId")));
                if (site.isEmpty()) throw new Refused(200, "4011", "We could not find that account.");
                site.forEach(wealth.getAsJsonArray("products")::remove);
            }
            case "deleteDirectProduct", "directProductRefresh" -> {
                // Both services pick the client's linked products whose dataSourceProperties carry
                // the given userControlId; the delete removes them all, the refresh only stamps
                // lastUpdated with the current time in milliseconds.
                List<JsonObject> source = products(id, p -> p.has("dataSourceProperties")
                        && str(p.getAsJsonObject("dataSourceProperties"), "userControlId").equals(str(body, "userControlId")));
                if (source.isEmpty()) throw new Refused(200, "4011", "We could not find that account.");
                if (service.equals("deleteDirectProduct")) source.forEach(wealth.getAsJsonArray("products")::remove);
                else source.forEach(p -> p.getAsJsonObject("dataSourceProperties").addProperty("lastUpdated", System.currentTimeMillis()));
            }
            case "AddClientInfo" -> {
                // All four fields are checked before anything is stored, so a refused report
                // leaves lastReportId unchanged.
                for (String key : new String[] {"deceasedFirstName", "deceasedSurname", "deceasedIdNo", "reporterIdNo"})
                    if (str(body, key).isBlank()) throw new Refused(200, "4014", "Please complete the deceased's and your details.");
                JsonObject report = new JsonObject();
                report.addProperty("client", id);
                // ids go on from the last one given, so a deleted report's id is not given again
                wealth.addProperty("lastReportId", wealth.get("lastReportId").getAsLong() + 1);
                report.add("deathReportId", wealth.get("lastReportId"));
                // Example: deceasedIdNo 123 and reporterIdNo 456 give prospectId P-123 and
                // reporterId R-456; getProspectDetails and uploadDeathCertificate find the report
                // by that pair.
                report.addProperty("prospectId", "P-" + str(body, "deceasedIdNo"));
                report.addProperty("reporterId", "R-" + str(body, "reporterIdNo"));
                report.addProperty("dateUpdated", System.currentTimeMillis());
                // 0 marks the certificate as missing, which keeps the report in
                // fetchIncompleteReports until uploadDeathCertificate sets it to 1.
                report.addProperty("certificatePresent", 0);
                // Every body field whose name starts with deceased or reporter is kept, the four
                // required ones among them, so getProspectDetails can return them as sent.
                body.entrySet().forEach(e -> { if (e.getKey().matches("(deceased|reporter).*")) report.add(e.getKey(), e.getValue()); });
                wealth.getAsJsonArray("reports").add(report);
                JsonObject detail = new JsonObject(), info = new JsonObject();
                detail.add("prospectId", report.get("prospectId"));
                detail.add("reporterId", report.get("reporterId"));
                info.add("addProspectInfoDetail", list(detail));
                info.add("serviceResponse", list(status(report, "Thank you, the death has been reported.")));
                result.add("addProspectInfoResponse", info);
            }
            case "fetchIncompleteReports" -> {
                JsonArray list = new JsonArray();
                // Only the client's reports still without a certificate; the deceased's first name
                // goes out under deceasedName.
                for (JsonObject report : reports(id, r -> r.get("certificatePresent").getAsInt() == 0)) {
                    JsonObject item = new JsonObject();
                    for (String key : new String[] {"deathReportId", "prospectId", "reporterId", "dateUpdated"}) item.add(key, report.get(key));
                    item.add("deceasedName", report.get("deceasedFirstName"));
                    item.add("deceasedSurname", report.get("deceasedSurname"));
                    list.add(item);
                }
                result.add("incompleteReports", list);
            }
            // report refuses with 4016 when no report of the client has that id; every match is
            // removed, not just the first.
            case "deleteReport" -> report(id, r -> str(r, "deathReportId").equals(str(body, "deathReportId")))
                    .forEach(wealth.getAsJsonArray("reports")::remove);
            case "getProspectDetails" -> {
                // The first report matching both the prospect and the reporter id is used; none is
                // refused with 4016 by report.
                JsonObject report = report(id, r -> str(r, "prospectId").equals(str(body, "prospectId"))
                        && str(r, "reporterId").equals(str(body, "reporterId"))).get(0);
                JsonObject view = new JsonObject();
                report.entrySet().forEach(e -> { if (e.getKey().matches("(deceased|reporter).*")) view.add(e.getKey(), e.getValue()); });
                // The prospect id appears again under prospectID, spelt so, beside the copied
                // fields.
                view.add("prospectID", report.get("prospectId"));
                view.add("reporterId", report.get("reporterId"));
                JsonObject details = new JsonObject();
                details.add("getProspectDetailsData", list(view));
                details.add("serviceResponse", list(status(report, "")));
                result.add("getProspectDetailsResponse", details);
            }
            case "uploadDeathCertificate" -> {
                // Only the presence of incomingFile is checked; the file is not kept, and the
                // report just gets certificatePresent 1 and a new dateUpdated, which drops it from
                // fetchIncompleteReports.
                if (str(body, "incomingFile").isBlank()) throw new Refused(200, "4015", "Please add a photo of the death certificate.");
                JsonObject report = report(id, r -> str(r, "prospectId").equals(str(body, "prospectId"))
                        && str(r, "reporterId").equals(str(body, "reporterId"))).get(0);
                report.addProperty("certificatePresent", 1);
                report.addProperty("dateUpdated", System.currentTimeMillis());
                JsonObject upload = new JsonObject();
                upload.add("uploadDeathCertificateData", new JsonArray());
                upload.add("serviceResponse", list(status(report, "Thank you, the death certificate has been received.")));
                result.add("uploadDeathCertificateResponse", upload);
            }
            case "FetchInsights" -> {
                JsonArray list = new JsonArray();
                // Insights are not tied to a client: every caller gets those whose context
                // matches, narrowed to key1 equal to firstKey only when the body has a firstKey.
                for (JsonElement e : wealth.getAsJsonArray("insights")) {
                    JsonObject insight = e.getAsJsonObject();
                    if (str(insight, "context").equals(str(body, "context"))
                            && (!body.has("firstKey") || str(insight, "key1").equals(str(body, "firstKey")))) list.add(insight);
                }
                result.add("insights", list);
            }
            case "isSbgUser" -> {
                String diSequence = "";
                // The client's diSequence is that of the profile holding a principal with the
                // client's id; when several do, the last one in data order wins.
                for (JsonObject profile : items(data, "profiles")) {
                    for (JsonObject spi : items(profile, "systemPrincipalIdentifiers"))
                        if (str(spi, "systemPrincipalId").equals(id)) diSequence = str(profile, "diSequence");
                }
                boolean banking = false;
                // sbgUser is true when any profile with that same diSequence also holds a BANKING
                // principal, so a banking profile kept apart from the wealth one still counts.
                for (JsonObject profile : items(data, "profiles")) {
                    for (JsonObject spi : items(profile, "systemPrincipalIdentifiers"))
                        banking |= str(profile, "diSequence").equals(diSequence) && str(spi, "systemPrincipalKey").equals("BANKING");
                }
                result.addProperty("sbgUser", banking);
            }
            case "FetchClientByBpId", "fetchClientByBpId" -> {
                JsonObject person = new JsonObject();
                // Fields the client lacks go out as JSON null, since Gson's add stores JsonNull
                // for a null value.
                for (String key : new String[] {"bpId", "title", "firstName", "lastName", "idNumber", "idType", "streetAddress", "postalAddress", "complianceItem"}) person.add(key, client.get(key));
                JsonObject contact = new JsonObject();
                // The client's email key goes out as emailAddress; showInPdf is always true.
                contact.add("emailAddress", client.get("email"));
                contact.add("cellNumber", client.get("cellNumber"));
                contact.addProperty("showInPdf", true);
                person.add("contactDetails", contact);
                result.add("client", person);
            }
            case "FetchAccountsByUsage" -> {
                JsonArray accounts = new JsonArray();
                // Every bank account of the client goes back, whatever usage the body names; dto
                // drops the client key.
                for (JsonObject a : items(wealth, "bankAccounts")) if (str(a, "client").equals(id)) accounts.add(dto(a));
                result.add("bankAccountItems", accounts);
            }
            case "Lookup" -> {
                // The list type may be any key of wealth.lookups; the stored array goes back as it
                // is, not copied.
                JsonArray values = wealth.getAsJsonObject("lookups").getAsJsonArray(str(body, "lookupType"));
                if (values == null) throw new Refused(200, "4020", "There is no list for " + str(body, "lookupType") + ".");
                JsonObject data = new JsonObject();
                data.add("lookupValues", values);
                result.add("lookupData", data);
            }
            case "CreateInvestment" -> {
                // An empty or missing transaction list is refused before the account is looked up.
                if (!body.has("transactions") || body.getAsJsonArray("transactions").isEmpty())
                    throw new Refused(200, "4021", "Choose an amount to invest.");
                String account = body.has("bankDetails") ? str(body.getAsJsonObject("bankDetails"), "accountNumber") : "";
                // The account must belong to the client and carry the number in bankDetails; a
                // request without bankDetails looks for an empty account number.
                JsonObject debited = items(wealth, "bankAccounts").stream().filter(a -> str(a, "client").equals(id) && str(a, "accountNumber").equals(account))
                        .findFirst().orElseThrow(() -> new Refused(200, "4022", "We could not find that bank account."));
                // An account with a debit limit takes no debit (the lump sum, the monthly debit order) above it.
                for (JsonObject t : items(body, "transactions"))
                    if (debited.has("debitLimit") && num(t, "amount").compareTo(num(debited, "debitLimit")) > 0)
                        throw new Refused(200, "4023", "R " + num(t, "amount").setScale(2, RoundingMode.HALF_UP).toPlainString() + " is above the debit limit of account "
                                + account + " (R " + num(debited, "debitLimit").setScale(2, RoundingMode.HALF_UP).toPlainString() + ").");
                // The counter is shared with CreateInvestmentV2's case references: with
                // lastInvestmentNumber 41 this gives INV42, and a following adviser case would be
                // CASE43.
                int number = wealth.get("lastInvestmentNumber").getAsInt() + 1;
                wealth.addProperty("lastInvestmentNumber", number);
                // The stored investment is the whole request without its principal, tagged with
                // the client; its transactions later give FetchInvestment's current value.
                JsonObject investment = body.deepCopy();
                investment.remove("systemPrincipalIdentifier");
                investment.addProperty("client", id);
                investment.addProperty("referenceNumber", "INV" + number);
                wealth.getAsJsonArray("investments").add(investment);
                result.addProperty("referenceNumber", "INV" + number);
            }
            // goal refuses when the id is not a goal of this client; dto strips the back end's
            // client and group keys.
            case "FetchGoalById" -> result.add("goal", dto(goal(id, body.get("goalId").getAsLong())));
            case "InsertUpdateGoal" -> {
                JsonObject goal = body.getAsJsonObject("goal").deepCopy();
                // An id above 0 replaces that goal of the client, refused before any change if it
                // is not the client's; the replacement is appended, so it moves to the end of the
                // list.
                long goalId = goal.has("id") ? goal.get("id").getAsLong() : 0;
                if (goalId > 0) wealth.getAsJsonArray("goals").remove(goal(id, goalId));
                else goal.addProperty("id", items(wealth, "goals").stream().mapToLong(g -> g.get("id").getAsLong()).max().orElse(7000) + 1);
                // A goal saved without advice data or a start date (one the app creates) gets what the data's goals carry:
                // the robo advice and its fees, and the day it was saved.
                if (!goal.has("adviceData")) items(wealth, "goals").stream()
                        .filter(g -> g.has("adviceData") && str(g.getAsJsonObject("adviceData"), "adviceType").equals("ROBO")).findFirst()
                        .ifPresent(g -> goal.add("adviceData", g.get("adviceData").deepCopy()));
                // Only a goal that has goalData gets the start date, in milliseconds.
                if (goal.has("goalData") && !goal.getAsJsonObject("goalData").has("startDate"))
                    goal.getAsJsonObject("goalData").addProperty("startDate", System.currentTimeMillis());
                goal.addProperty("client", id);
                wealth.getAsJsonArray("goals").add(goal);
                result.add("goal", dto(goal));
            }
            case "UpdateGoal" -> {
                JsonObject goal = goal(id, body.get("id").getAsLong());
                // Only these three fields and the rejection reason can change; any other key in
                // the body is ignored.
                for (String key : new String[] {"goalStatus", "referenceNumber", "investmentNumber"}) if (body.has(key)) goal.add(key, body.get(key));
                if (body.has("clientRejectionReason")) {
                    // The reason is stored at
                    // goalAdditionalText.clientAdditionalInfo.rejectionReason; the two enclosing
                    // objects are made when missing.
                    if (!goal.has("goalAdditionalText")) goal.add("goalAdditionalText", new JsonObject());
                    JsonObject text = goal.getAsJsonObject("goalAdditionalText");
                    if (!text.has("clientAdditionalInfo")) text.add("clientAdditionalInfo", new JsonObject());
                    text.getAsJsonObject("clientAdditionalInfo").add("rejectionReason", body.get("clientRejectionReason"));
                }
                result.add("goal", dto(goal));
            }
            case "CalculateTargetFund" -> {
                // The target grows the goal's amount by inflation over its term; the fund is the one whose recommended
                // term fits the goal's term best (the longest not above it, else the shortest).
                int term = body.get("goalTerm").getAsInt();
                // Inflation 6 over 10 years gives 1.06^10, about 1.790848, so a capital amount of
                // 100000 becomes a targetFund of 179084.77.
                BigDecimal growth = BigDecimal.ONE.add(body.get("inflationAmount").getAsBigDecimal().movePointLeft(2)).pow(term);
                List<JsonObject> funds = items(wealth, "goalFunds");
                Comparator<JsonObject> byTerm = Comparator.comparingInt(f -> f.get("recInvestmentTerm").getAsInt());
                // With recommended terms 3, 5 and 7, a term of 6 picks 5 and a term of 2 picks 3;
                // the fallback is worked out eagerly, so an empty goalFunds throws
                // NoSuchElementException rather than a Refused.
                JsonObject fund = funds.stream().filter(f -> f.get("recInvestmentTerm").getAsInt() <= term).max(byTerm)
                        .orElse(funds.stream().min(byTerm).orElseThrow());
                JsonObject target = new JsonObject();
                target.add("fundId", fund.get("fundId"));
                target.addProperty("targetFund", body.get("capitalAmount").getAsBigDecimal().multiply(growth).setScale(2, RoundingMode.HALF_UP));
                result.add("targetFundResult", target);
            }
            case "FetchCurrencyDetails" -> {
                // Matched by currencyName, not code, and copied so that adding the funds leaves
                // the data unchanged.
                JsonObject currency = items(wealth, "currencies").stream().filter(c -> str(c, "currencyName").equals(str(body, "currency"))).findFirst()
                        .orElseThrow(() -> new Refused(200, "4026", "We could not find that currency.")).deepCopy();
                // Every goal fund is attached, whatever currency was asked.
                currency.add("funds", wealth.getAsJsonArray("goalFunds").deepCopy());
                // Returned at once, so the answer is the currency object itself rather than the
                // shared result.
                return currency;
            }
            case "FetchOfferData" -> {
                // goalFund refuses with 4024 for an unknown fundId.
                JsonObject fund = goalFund(body);
                int years = body.get("goalTerm").getAsInt();
                JsonObject graph = new JsonObject();
                JsonObject returns = new JsonObject();
                for (String[] series : new String[][] {{"expectedReturn", "expected"}, {"positiveMarketReturn", "outperform"}, {"negativeMarketReturn", "underperform"}}) {
                    JsonArray points = new JsonArray();
                    // Each series grows the same payments at one of the fund's three rates; x is
                    // the month at each year end, so a 3-year term gives x 0, 12, 24 and 36.
                    BigDecimal[] values = grow(body, fund.get(series[1]).getAsBigDecimal(), years);
                    for (int year = 0; year <= years; year++) {
                        JsonObject point = new JsonObject();
                        point.addProperty("x", year * 12);
                        point.addProperty("y", values[year]);
                        points.add(point);
                    }
                    graph.add(series[0], points);
                    // The series' return is its value at the end of the last year.
                    returns.addProperty(series[0], values[years]);
                }
                JsonObject invested = new JsonObject();
                // At a rate of 0, grow only adds up the payments: an initial 1000, a monthly 100
                // and a 10 percent escalation over 2 years give 1000 plus 12 times 100, 2200, then
                // plus 12 times 110, 3520.
                invested.addProperty("totalMonthlyPayments", grow(body, BigDecimal.ZERO, years)[years]);
                result.add("graphData", graph);
                result.add("expectedReturnsData", returns);
                result.add("investedData", invested);
                result.add("monthlyPayments", body.get("monthlyValue"));
            }
            case "CalculateEAC" -> {
                JsonObject fund = goalFund(body);
                // num gives zero where a fee's text is empty.
                BigDecimal ongoing = num(body, "ongoingFee"), initial = num(body, "initialAdviceFee");
                JsonArray costs = new JsonArray();
                BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
                int[] spans = {1, 3, 5, body.get("goalTerm").getAsInt()};
                String[] keys = {"year1", "year3", "year5", "term"};
                for (String charge : new String[] {"Investment management", "Advice", "Administration", "Other"}) {
                    // Advice uses the body's ongoing fee; the other three charges come from the
                    // fund's charges object and are the same in every column.
                    BigDecimal yearly = charge.equals("Advice") ? ongoing : fund.getAsJsonObject("charges").get(charge).getAsBigDecimal();
                    JsonObject cost = new JsonObject();
                    cost.addProperty("charges", charge);
                    for (int i = 0; i < 4; i++) {
                        // The initial advice fee is spread over each span: ongoing 0.5 and initial
                        // 1.5 give 2.00 in year 1, 1.00 over 3 years, 0.80 over 5 and 0.65 over a
                        // 10-year term; a goalTerm of 0 makes the division throw
                        // ArithmeticException.
                        BigDecimal c = charge.equals("Advice") ? yearly.add(initial.divide(BigDecimal.valueOf(spans[i]), 2, RoundingMode.HALF_UP)) : yearly;
                        cost.addProperty(keys[i], c);
                        total[i] = total[i].add(c);
                    }
                    costs.add(cost);
                }
                JsonObject sum = new JsonObject();
                sum.addProperty("charges", "Effective annual cost");
                for (int i = 0; i < 4; i++) sum.addProperty(keys[i], total[i]);
                // The last row sums each column's four charges.
                costs.add(sum);
                result.add("costs", costs);
            }
            case "FetchInvestment" -> {
                JsonObject investment = items(wealth, "investments").stream()
                        .filter(i -> str(i, "client").equals(id) && str(i, "referenceNumber").equals(str(body, "investmentNumber"))).findFirst()
                        .orElseThrow(() -> new Refused(200, "4025", "We could not find that investment."));
                BigDecimal paid = BigDecimal.ZERO;
                // currentValue is just the sum of the stored transaction amounts, without growth,
                // dated now.
                for (JsonObject t : items(investment, "transactions")) paid = paid.add(num(t, "amount"));
                JsonObject item = new JsonObject();
                item.add("investmentNumber", investment.get("referenceNumber"));
                item.addProperty("currentValue", paid);
                item.addProperty("valueDate", System.currentTimeMillis());
                result.add("portfolio", list(item));
            }
            case "FetchCasesForBpId" -> {
                JsonArray cases = new JsonArray();
                // Cases are picked by the client the principal names, not by any bpId in the body.
                for (JsonObject c : items(wealth, "cases")) if (str(c, "client").equals(id)) cases.add(dto(c));
                result.add("cases", cases);
            }
            case "FetchClientGoals" -> {
                // The goals as the list shows them: the goal's own fields and those of its goal data, in the client's currency unless the goal names one.
                JsonArray goals = new JsonArray();
                for (JsonObject g : items(wealth, "goals")) {
                    if (!str(g, "client").equals(id)) continue;
                    JsonObject goal = new JsonObject(), data = g.has("goalData") ? g.getAsJsonObject("goalData") : new JsonObject();
                    for (String key : new String[] {"id", "goalStatus", "goalStatusName", "referenceNumber", "investmentNumber", "sourceSystem", "currencyName"}) goal.add(key, g.get(key));
                    for (String key : new String[] {"goalDescription", "goalTerm", "targetFund", "stanlibFundNumber", "fundRiskId"}) goal.add(key, data.get(key));
                    goal.add("goalType", data.get("goalTypeData"));
                    // A currencyName the goal lacks went in above as JSON null and is replaced
                    // here by the client's currency.
                    if (!g.has("currencyName")) goal.add("currencyName", client.get("currencyCode"));
                    goals.add(goal);
                }
                result.add("goals", goals);
            }
            case "FetchInvestmentDetail" -> {
                // An investment is awaiting approval until the data gives it a client account.
                JsonObject investment = items(wealth, "investments").stream()
                        .filter(i -> str(i, "client").equals(id) && str(i, "referenceNumber").equals(str(body, "referenceNumber"))).findFirst()
                        .orElseThrow(() -> new Refused(200, "4025", "We could not find that investment."));
                // isCompleted and isAwaitingApproval are always opposite, and hasErrors is always
                // false.
                boolean opened = !str(investment, "clientAccountNumber").isEmpty();
                if (opened) {
                    JsonObject account = new JsonObject();
                    account.add("clientAccountNumber", investment.get("clientAccountNumber"));
                    result.add("clientAccount", account);
                }
                result.addProperty("isCompleted", opened);
                result.addProperty("isAwaitingApproval", !opened);
                result.addProperty("hasErrors", false);
            }
            // A deep copy, so changes to the answer do not reach the data.
            case "GetGTSFunds" -> result.add("gtsfundData", wealth.getAsJsonArray("gtsFunds").deepCopy());
            case "DeleteGoal" -> {
                JsonObject goal = goal(id, body.get("goalId").getAsLong());
                // Only a goal with status 1 can be deleted; any other is refused with 4027.
                if (!str(goal, "goalStatus").equals("1")) throw new Refused(200, "4027", "Only a saved goal can be deleted.");
                wealth.getAsJsonArray("goals").remove(goal);
            }
            case "speakToFinancialAdvisor", "nonSbgSpeakToFinancialAdvisor" -> {
                // The call-back request goes to the advisers as an email: the client's details and the goal, the saved one by
                // its id or, for a client without a banking profile, the goal as the offer made it.
                if (str(body, "clientCellNo").isBlank()) throw new Refused(200, "4044", "Please give a cellphone number the adviser can call.");
                // A goalId must name one of the client's goals; without it the body's goal object
                // is used, and when that is absent too an empty goalData stands in.
                JsonObject goal = body.has("goalId") ? goal(id, body.get("goalId").getAsLong()) : body.getAsJsonObject("goal");
                JsonObject goalData = goal != null && goal.has("goalData") ? goal.getAsJsonObject("goalData") : new JsonObject();
                JsonObject email = new JsonObject();
                email.addProperty("client", id);
                email.addProperty("emailSubject", "Speak to a financial adviser");
                email.addProperty("htmlTemplate", "<p>" + str(body, "clientName") + " asks an adviser to call " + str(body, "clientCellNo")
                        + " (" + str(body, "clientEmailAddress") + ") about the goal " + str(goalData, "goalDescription") + ".</p>");
                email.addProperty("sent", System.currentTimeMillis());
                // Made on first use, so the data need not carry sentEmails.
                if (!wealth.has("sentEmails")) wealth.add("sentEmails", new JsonArray());
                wealth.getAsJsonArray("sentEmails").add(email);
            }
            case "FindBroker" -> {
                // The broker is the adviser with the body's bpId; only the broker number, name and
                // ID number go back.
                JsonObject advisor = advisor(a -> str(a, "bpId").equals(str(body, "bpId")));
                for (String key : new String[] {"brokerNo", "brokerName", "idNo"}) result.add(key, advisor.get(key));
            }
            // Flags the goal, refused if it is not the client's; the client-level flag of
            // saveTsAndCs is separate.
            case "SaveTermsAndConditions" -> goal(id, body.get("goalId").getAsLong()).addProperty("tsAndCsAccepted", true);
            case "CreateInvestmentV2" -> {
                // The adviser's goal becomes a case at the product provider; the case's errors are what the request lacks.
                JsonObject goal = goal(id, body.get("goalId").getAsLong());
                JsonArray errors = new JsonArray();
                String account = body.has("bankDetails") ? str(body.getAsJsonObject("bankDetails"), "accountNumber") : "";
                if (items(wealth, "bankAccounts").stream().noneMatch(a -> str(a, "client").equals(id) && str(a, "accountNumber").equals(account)))
                    errors.add("We could not find bank account " + account + ".");
                if (!body.has("brokerDetails") || str(body.getAsJsonObject("brokerDetails"), "brokerNumber").isEmpty()) errors.add("The adviser's broker number is missing.");
                result.add("errors", errors);
                result.add("otherErrors", new JsonArray());
                if (errors.isEmpty()) {
                    // The same counter as CreateInvestment, so a case and an investment never
                    // share a number.
                    int number = wealth.get("lastInvestmentNumber").getAsInt() + 1;
                    wealth.addProperty("lastInvestmentNumber", number);
                    JsonObject stanlibCase = new JsonObject();
                    stanlibCase.addProperty("client", id);
                    stanlibCase.add("goalId", goal.get("id"));
                    stanlibCase.addProperty("state", "Created");
                    stanlibCase.addProperty("caseReference", "CASE" + number);
                    stanlibCase.addProperty("investorFullName", str(client, "firstName") + " " + str(client, "lastName"));
                    stanlibCase.add("errors", new JsonArray());
                    // The new case is what FetchCasesForBpId lists for this client.
                    wealth.getAsJsonArray("cases").add(stanlibCase);
                    result.addProperty("caseReference", "CASE" + number);
                }
            }
            // The three goal PDFs differ only in title and answer key; each prints the same goal
            // lines.
            case "FetchInvestmentSummaryPdf" -> result.addProperty("base64Pdf", pdf(goalLines("Investment summary", goal(id, body.get("goalId").getAsLong()), client)));
            case "GenerateRoaPdf" -> result.addProperty("data", pdf(goalLines("Record of advice", goal(id, body.get("goalId").getAsLong()), client)));
            case "GenerateSummaryPdf" -> result.addProperty("data", pdf(goalLines("Goal setter details summary", goal(id, body.get("goalId").getAsLong()), client)));
            case "FetchThirdPartyConsentForm" -> {
                // Both name and ID number are needed; they are printed as given, not checked
                // against the client.
                if (str(body, "fullName").isBlank() || str(body, "idNumber").isBlank()) throw new Refused(200, "4028", "The consent form needs the client's name and ID number.");
                result.addProperty("data", pdf(List.of("Third party consent form", "Name " + str(body, "fullName"), "ID number " + str(body, "idNumber"),
                        "I consent to my information being shared with the product provider.")));
            }
            // Built from the summary the request carries, not from the data.
            case "fetchNetWealthSummaryPdf" -> result.addProperty("data", pdf(body, client));
            // accepted must be present, since its value is read directly.
            case "saveTsAndCs" -> client.addProperty("tsAndCsAccepted", body.get("accepted").getAsBoolean());
            // My360: currency, transactions, linking other institutions, own assets, home value, contact
            case "FetchCurrencyCodes" -> {
                JsonArray list = new JsonArray();
                // Only code and name go back; rate and symbol stay in the data.
                for (JsonObject c : items(wealth, "currencyCodeImageItems")) {
                    JsonObject item = new JsonObject();
                    item.add("currencyCode", c.get("currencyCode"));
                    item.add("currencyName", c.get("currencyName"));
                    list.add(item);
                }
                result.add("currencyCodes", list);
            }
            case "fetchRecentTransactions" -> {
                JsonObject product = product(id, str(body, "productId"));
                // Transactions go out in data order, unsorted, each with the product's currency
                // added and its productId dropped.
                List<JsonObject> all = items(wealth, "transactions").stream().filter(t -> str(t, "productId").equals(str(product, "productId"))).toList();
                int start = Math.max(0, body.has("start") ? body.get("start").getAsInt() : 0);
                int count = body.has("count") ? body.get("count").getAsInt() : all.size();
                JsonArray list = new JsonArray();
                // Example: 5 transactions with start 3 and count 10 give the last 2, start 7 gives
                // none, and total is still 5; a negative start counts as 0, and a negative count
                // gives none.
                for (JsonObject t : all.subList(Math.min(start, all.size()), Math.min(all.size(), start + Math.max(0, count)))) {
                    JsonObject item = t.deepCopy();
                    item.remove("productId");
                    item.add("currencyCode", product.get("currencyCode"));
                    list.add(item);
                }
                result.add("transactions", list);
                result.addProperty("total", all.size());
            }
            case "SiteSearch" -> {
                // the institutions whose name holds the search term, ignoring case
                String term = str(body, "searchTerm").trim().toLowerCase();
                // The check follows trimming, so a term of spaces alone is refused.
                if (term.isEmpty()) throw new Refused(200, "4030", "Please enter the name of an institution.");
                JsonArray list = new JsonArray();
                for (JsonObject site : items(wealth, "sites")) {
                    // Example: the term oak matches a site whose name or long name holds Oak
                    // anywhere, such as Oakwood.
                    if (!(str(site, "siteName") + " " + str(site, "siteNameLong")).toLowerCase().contains(term)) continue;
                    JsonObject item = new JsonObject();
                    for (String key : new String[] {"siteId", "siteName", "siteNameLong", "mfaSite"}) item.add(key, site.get(key));
                    list.add(item);
                }
                result.add("sites", list);
            }
            case "FetchPopularSites" -> {
                JsonArray list = new JsonArray();
                for (JsonObject site : items(wealth, "sites")) {
                    // A site without the popular flag, or with it false, is skipped.
                    if (!site.has("popular") || !site.get("popular").getAsBoolean()) continue;
                    JsonObject item = new JsonObject();
                    // the app takes a popular site's name as its ID and its code as the name it shows
                    item.add("name", site.get("siteId"));
                    item.add("code", site.get("siteName"));
                    item.addProperty("enabled", true);
                    // The logo goes out only when showImages is present and true.
                    if (body.has("showImages") && body.get("showImages").getAsBoolean()) item.add("url", site.get("logo"));
                    list.add(item);
                }
                result.add("popularSites", list);
            }
            case "FetchFastlinkToken" -> {
                // a new token for each Fastlink session; the Fastlink page takes only the client's latest
                String token = java.util.UUID.randomUUID().toString();
                // Kept on the client, replacing any earlier token.
                client.addProperty("fastlinkToken", token);
                result.addProperty("token", token);
            }
            case "linkDiscoveryBank" -> {
                // the code that Discovery's sign-in gave one of the client's Discovery logins, taken once
                JsonObject login = items(wealth, "platformLogins").stream().filter(a -> str(a, "client").equals(id)
                        && str(a, "platform").equals("Discovery") && !str(body, "authorizationCode").isBlank()
                        && str(a, "code").equals(str(body, "authorizationCode"))).findFirst()
                        .orElseThrow(() -> new Refused(200, "4031", "Discovery did not authorise the link."));
                // The code is removed as soon as it is matched, so the same code cannot link
                // twice.
                login.remove("code");
                // the app reads a data source's user control id as a number: a new link gets the next one
                long control = str(body, "userControlID").matches("\\d+") ? Long.parseLong(str(body, "userControlID")) : nextUserControlId();
                // Only the client's hidden accounts still held by that platform (their source) are
                // linked; with none, refused with 4032.
                List<JsonObject> accounts = unlinked(id, p -> str(p, "source").equals("Discovery"));
                if (accounts.isEmpty()) throw new Refused(200, "4032", "We found no Discovery accounts to link.");
                for (JsonObject p : accounts) {
                    // Dropping source is what lets FetchProducts list the account.
                    p.remove("source");
                    p.addProperty("isLinked", true);
                    p.add("dataSourceProperties", dataSource(control));
                }
            }
            case "linkCryptoAccount" -> {
                // Trimmed, then it must equal a wallet's address exactly.
                String address = str(body, "address").trim();
                JsonObject wallet = items(wealth, "cryptoWallets").stream().filter(w -> str(w, "address").equals(address)).findFirst()
                        .orElseThrow(() -> new Refused(200, "4033", "We could not find a wallet at that address."));
                // An always-true test also sees a hidden copy, so an unlinked wallet cannot be
                // added again either.
                if (find(id, "crypto-" + address, p -> true) != null) throw new Refused(200, "4034", "That wallet is already linked.");
                // Its product id is crypto- plus the address; newProduct marks it offshore unless
                // its currency is ZAR.
                JsonObject product = newProduct(id, "directProducts", "crypto-" + address, str(wallet, "name"), address, str(wallet, "currencyCode"), wallet.get("value").getAsBigDecimal());
                product.addProperty("assetAllocationType", "Crypto");
                product.addProperty("institutionName", str(wallet, "name"));
                // a direct product is listed with its data source, as the seeded ones are
                product.add("dataSourceProperties", dataSource(nextUserControlId()));
            }
            // The live types array goes back uncopied.
            case "LookupAddUnlistedProducts" -> result.add("items", wealth.getAsJsonArray("unlistedProductTypes"));
            case "AddUnlistedProduct" -> {
                // the type whose sub-type (by name or code) was chosen, or the type that has none, says whether it is an
                // asset, a liability or protection
                if (str(body, "name").isBlank()) throw new Refused(200, "4035", "Please enter a name for the asset.");
                JsonObject type = null;
                // With subType blank, a group without a subType is taken; with subType naming a
                // lookup item by code or name, that item's group is taken; when several groups
                // match, the last in data order wins.
                for (JsonObject group : items(wealth, "unlistedProductTypes")) {
                    if (!group.has("subType") && str(body, "subType").isBlank()) type = group;
                    if (group.has("subType"))
                        for (JsonObject item : items(group.getAsJsonObject("subType"), "lookupItems"))
                            if (str(item, "code").equals(str(body, "subType")) || str(item, "name").equals(str(body, "subType"))) type = group;
                }
                if (type == null) throw new Refused(200, "4036", "Please choose the type of asset.");
                // amount strips spaces and commas and refuses other text with 4043, before
                // anything is stored.
                BigDecimal value = amount(body, "currentValue");
                // One more than the count of all products of all clients: with 12 products the new
                // one is own-13.
                String productId = "own-" + (items(wealth, "products").size() + 1);
                // currencyCode refuses a currency the data does not list (4040) and gives its
                // stored code.
                JsonObject product = newProduct(id, "unmanagedProducts", productId, str(body, "name"), "", currencyCode(str(body, "currencyCode")).get("currencyCode").getAsString(), value);
                // A type whose productType is Liability makes a liability; any other makes an
                // asset.
                product.addProperty("netWealthType", str(type, "productType").equals("Liability") ? "Liability" : "Asset");
                // Physical property, in any letter case, makes it Property for asset allocation;
                // all else is Other.
                product.addProperty("assetAllocationType", str(body, "subType").equalsIgnoreCase("Physical property") ? "Property" : "Other");
                product.addProperty("subType", str(body, "subType"));
                if (body.has("initialValue")) product.addProperty("initialValue", amount(body, "initialValue"));
            }
            case "AddUnlistedProductValue" -> {
                JsonObject product = product(id, str(body, "productId"));
                // The product must be linked and in the unmanaged group.
                if (!str(product, "group").equals("unmanagedProducts")) throw new Refused(200, "4012", "Only a product you added yourself can be changed.");
                product.addProperty("currentValue", amount(body, "currentValue"));
                // The currency changes only when the body names one, and then only to a listed
                // code.
                if (body.has("currencyCode")) product.addProperty("currencyCode", currencyCode(str(body, "currencyCode")).get("currencyCode").getAsString());
            }
            case "SearchProperty", "searchComplex" -> {
                // addresses (or, for a complex, its units) that hold every word typed
                String[] words = str(body, "property").trim().toLowerCase().split("\\s+");
                // Blank input splits to a single empty word, which is refused; trim has removed
                // any leading spaces.
                if (words[0].isEmpty()) throw new Refused(200, "4037", "Please enter an address.");
                JsonArray list = new JsonArray();
                for (JsonObject property : items(wealth, "properties")) {
                    boolean unit = property.has("unit");
                    // SearchProperty finds entries without a unit, searchComplex only those with
                    // one.
                    if (unit != service.equals("searchComplex")) continue;
                    String text = (str(property, "address") + " " + str(property, "unit")).toLowerCase();
                    // Example: 12 oak matches 12 Oak Street, since each word need only appear
                    // somewhere in the lower-cased address and unit text.
                    if (!java.util.Arrays.stream(words).allMatch(text::contains)) continue;
                    JsonObject record = new JsonObject();
                    record.add("propertyId", property.get("propertyId"));
                    record.add("definedPropSearchString1", property.get("address"));
                    if (unit) record.add("definedUnitSearchString1", property.get("unit"));
                    list.add(record);
                }
                result.add("records", list);
            }
            case "FetchPropertyDetails" -> {
                JsonObject property = items(wealth, "properties").stream().filter(p -> str(p, "propertyId").equals(str(body, "propertyId"))).findFirst()
                        .orElseThrow(() -> new Refused(200, "4038", "We could not find that property."));
                // Fields the property lacks go out as JSON null.
                for (String key : new String[] {"estimatedCurrentValue", "purchaseDate", "purchasePrice"}) result.add(key, property.get(key));
            }
            // The login must match both the user number and password of one of the client's TOG
            // platform logins.
            case "AddTOGClient" -> linkAccounts(id, "TOG", a -> str(a, "userNumber").equals(str(body, "userNumber")) && str(a, "password").equals(str(body, "password")));
            case "AddOSTAccount", "AddWebTraderAccount" -> linkAccounts(id, service.equals("AddOSTAccount") ? "OST" : "WebTrader",
                    a -> str(a, "username").equals(str(body, "username")) && str(a, "password").equals(str(body, "password")));
            case "sendEmail", "roboSendEmail" -> {
                // An empty message is refused before anything is kept; the other copied fields may
                // be absent and go in as JSON null.
                if (str(body, "htmlTemplate").isBlank()) throw new Refused(200, "4039", "The message is empty.");
                JsonObject email = new JsonObject();
                email.addProperty("client", id);
                for (String key : new String[] {"emailSubject", "htmlTemplate", "senderEmailAddress", "territory"}) email.add(key, body.get(key));
                email.addProperty("sent", System.currentTimeMillis());
                if (!wealth.has("sentEmails")) wealth.add("sentEmails", new JsonArray());
                wealth.getAsJsonArray("sentEmails").add(email);
            }
            // Display currency (settings): the currencies the client may choose, and the client's choice.
            case "fetchCurrencyCodeImageItems" -> result.add("currencyCodeImageItems", wealth.getAsJsonArray("currencyCodeImageItems").deepCopy());
            case "updateUser" -> {
                // Here the code must match exactly, letter case included, unlike currencyCode's
                // look-up.
                if (items(wealth, "currencyCodeImageItems").stream().noneMatch(c -> str(c, "currencyCode").equals(str(body, "currencyCode"))))
                    throw new Refused(200, "4027", "We could not find that currency.");
                // The next call reads this currency to set userRate, so totals follow the new
                // choice.
                client.add("currencyCode", body.get("currencyCode"));
            }
            // Reached only after the client was found, so an unknown service from a known client
            // gets 404.
            default -> throw new Refused(404, "404", "The stand-in server has no answer for " + path);
        }
        return result;
    }

    /** A currency the back end knows, by its code, or a refusal. */
    private JsonObject currencyCode(String code) {
        // Matches ignoring letter case and returns the data's entry, so callers take the code from
        // there.
        return items(wealth, "currencyCodeImageItems").stream().filter(c -> str(c, "currencyCode").equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Refused(200, "4040", "We do not support the currency " + code + "."));
    }

    /** The client's products that are not linked (hidden, or not yet linked) and pass the test. */
    private List<JsonObject> unlinked(String client, Predicate<JsonObject> test) {
        // Each product must carry isLinked, which is read unguarded here and in products.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : items(wealth, "products"))
            if (str(p, "client").equals(client) && !p.get("isLinked").getAsBoolean() && test.test(p)) found.add(p);
        return found;
    }

    /** Links the client's products of a group platform whose sign-in (in the data's platform logins) the test accepts. */
    private void linkAccounts(String client, String platform, Predicate<JsonObject> test) {
        // The sign-in must belong to the client and the platform and pass the test, which matches
        // user name and password.
        boolean known = items(wealth, "platformLogins").stream().anyMatch(a -> str(a, "client").equals(client) && str(a, "platform").equals(platform) && test.test(a));
        if (!known) throw new Refused(200, "4041", "The details you entered are incorrect. Please try again.");
        // Only hidden products still held by the platform (source set to its name) are linked.
        List<JsonObject> accounts = unlinked(client, p -> str(p, "source").equals(platform));
        if (accounts.isEmpty()) throw new Refused(200, "4042", "There are no accounts left to link.");
        accounts.forEach(p -> {
            // Removing source makes the product appear in FetchProducts; setting isLinked makes it
            // count in totals.
            p.remove("source");
            p.addProperty("isLinked", true);
        });
    }

    /** The app reads a data source's user control id as a number: a new source gets the next after the highest. */
    private long nextUserControlId() {
        // Taken over all clients' products: with 41 the highest the next is 42; with no data
        // sources it is 1.
        return items(wealth, "products").stream().filter(p -> p.has("dataSourceProperties"))
                .mapToLong(p -> p.getAsJsonObject("dataSourceProperties").get("userControlId").getAsLong()).max().orElse(0) + 1;
    }

    /** A linked source's properties: data source 26 is the one the app gives a linked institution's overflow actions (refresh, delete). */
    private static JsonObject dataSource(long userControlId) {
        JsonObject source = new JsonObject();
        source.addProperty("userControlId", userControlId);
        source.addProperty("lastUpdated", System.currentTimeMillis());
        source.addProperty("authRequired", false);
        source.addProperty("dataSourceId", 26);
        return source;
    }

    /** A new linked product of the client. */
    private JsonObject newProduct(String client, String group, String productId, String name, String account, String currency, BigDecimal value) {
        JsonObject product = new JsonObject();
        product.addProperty("client", client);
        product.addProperty("group", group);
        product.addProperty("productId", productId);
        product.addProperty("productName", name);
        product.addProperty("accountNumber", account);
        // Offshore means any currency other than ZAR.
        product.addProperty("isOffShore", !currency.equals("ZAR"));
        product.addProperty("isLinked", true);
        product.addProperty("currencyCode", currency);
        // The symbol is added only when the data lists the currency.
        items(wealth, "currencyCodeImageItems").stream().filter(c -> str(c, "currencyCode").equals(currency)).findFirst()
                .ifPresent(c -> product.add("currencySymbol", c.get("currencySymbol")));
        product.addProperty("netWealthType", "Asset");
        product.addProperty("assetAllocationType", "Other");
        product.addProperty("institutionName", "");
        product.addProperty("hasDetail", true);
        product.addProperty("currentValue", value);
        product.addProperty("isHomeLoan", false);
        // Appended to the data at once, so the caller's later changes to the returned object reach
        // the data.
        wealth.getAsJsonArray("products").add(product);
        return product;
    }

    /** An amount the request carries (as text or a number), or a refusal. */
    private static BigDecimal amount(JsonObject body, String key) {
        try {
            // Example: 1 250,000.50 becomes 1250000.50; text that still is not a number is refused
            // with 4043.
            return new BigDecimal(str(body, key).replaceAll("[\\s,]", ""));
        } catch (NumberFormatException e) {
            throw new Refused(200, "4043", "Please enter a valid amount.");
        }
    }

    /** The client whose WI system principal the request carries. */
    private JsonObject client(JsonObject body) {
        // A principal that is missing or not an object is treated as empty and so matches no
        // client.
        JsonObject spi = body.has("systemPrincipalIdentifier") && body.get("systemPrincipalIdentifier").isJsonObject()
                ? body.getAsJsonObject("systemPrincipalIdentifier") : new JsonObject();
        // The key must be WI and the id must equal a client's systemPrincipalId; the first match
        // wins, and no match gives 6001.
        for (JsonObject client : items(wealth, "clients"))
            if (str(client, "systemPrincipalId").equals(str(spi, "systemPrincipalId")) && "WI".equals(str(spi, "systemPrincipalKey"))) return client;
        throw new Refused(200, "6001", "This service is currently unavailable. Please try again later, while we investigate");
    }

    /** The client's linked products that pass the test, in data order. */
    private List<JsonObject> products(String client, Predicate<JsonObject> test) {
        // Hidden products are left out; isLinked must be present on every product.
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : items(wealth, "products"))
            if (str(p, "client").equals(client) && p.get("isLinked").getAsBoolean() && test.test(p)) found.add(p);
        return found;
    }

    /**
     * The first product of the client with that id that passes the test, or null; callers decide
     * whether null is a refusal.
     */
    private JsonObject find(String client, String productId, Predicate<JsonObject> test) {
        for (JsonObject p : items(wealth, "products"))
            if (str(p, "client").equals(client) && str(p, "productId").equals(productId) && test.test(p)) return p;
        return null;
    }

    /** A linked product of the client, or a refusal. */
    private JsonObject product(String client, String productId) {
        JsonObject product = find(client, productId, p -> p.get("isLinked").getAsBoolean());
        if (product == null) throw new Refused(200, "4011", "We could not find that product.");
        return product;
    }

    /** The goal fund the request names, or a refusal. */
    private JsonObject goalFund(JsonObject body) {
        return items(wealth, "goalFunds").stream().filter(f -> str(f, "fundId").equals(str(body, "fundId"))).findFirst()
                .orElseThrow(() -> new Refused(200, "4024", "We could not find that fund."));
    }

    /** The value at the end of each year up to years, at the yearly rate (%): the initial amount and the monthly payment, which rises by the premium escalation (%) each year, grow monthly. */
    private static BigDecimal[] grow(JsonObject body, BigDecimal rate, int years) {
        // Example at a 12 percent rate: monthly growth is 1.01, so an initial 1000 with no
        // payments is 1010 after one month; each payment is added after that month's growth.
        BigDecimal value = num(body, "initialAmount"), monthly = num(body, "monthlyValue");
        BigDecimal[] values = new BigDecimal[years + 1];
        values[0] = value.setScale(2, RoundingMode.HALF_UP);
        // The yearly rate is split into twelve equal monthly rates, kept to 10 decimals, not
        // compounded to match the year.
        BigDecimal growth = BigDecimal.ONE.add(rate.divide(BigDecimal.valueOf(1200), 10, RoundingMode.HALF_UP));
        BigDecimal escalation = BigDecimal.ONE.add(num(body, "premiumEscalation").divide(BigDecimal.valueOf(100), 10, RoundingMode.HALF_UP));
        for (int month = 1; month <= years * 12; month++) {
            value = value.multiply(growth).add(monthly);
            // After each twelfth month the year-end value is stored, rounded to 2 decimals, and
            // the payment rises for the next year; values[0] is the initial amount, and a term of
            // 0 gives only that.
            if (month % 12 == 0) {
                monthly = monthly.multiply(escalation);
                values[month / 12] = value.setScale(2, RoundingMode.HALF_UP);
            }
        }
        return values;
    }

    private static BigDecimal num(JsonObject o, String key) {
        // Empty text counts as zero; any other text must be a number, else Gson's getAsBigDecimal
        // throws.
        return str(o, key).isEmpty() ? BigDecimal.ZERO : o.get(key).getAsBigDecimal();
    }

    /** The adviser that passes the test, or a refusal. */
    private JsonObject advisor(Predicate<JsonObject> test) {
        return items(wealth, "advisors").stream().filter(test).findFirst()
                .orElseThrow(() -> new Refused(200, "4029", "We could not find that adviser."));
    }

    /** A goal of the client, or a refusal. */
    private JsonObject goal(String client, long goalId) {
        return items(wealth, "goals").stream().filter(g -> str(g, "client").equals(client) && g.get("id").getAsLong() == goalId).findFirst()
                .orElseThrow(() -> new Refused(200, "4023", "We could not find that goal."));
    }

    /**
     * Unlike report, gives an empty list rather than refusing.
     */
    private List<JsonObject> reports(String client, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : items(wealth, "reports")) if (str(r, "client").equals(client) && test.test(r)) found.add(r);
        return found;
    }

    /** The client's reports that pass the test; none is a refusal. */
    private List<JsonObject> report(String client, Predicate<JsonObject> test) {
        List<JsonObject> found = reports(client, test);
        if (found.isEmpty()) throw new Refused(200, "4016", "We could not find that report.");
        return found;
    }

    private static JsonObject status(JsonObject report, String message) {
        JsonObject status = new JsonObject();
        // statusCode is always 0, beside the report's prospect id and certificate flag.
        status.addProperty("statusCode", 0);
        status.add("prospectId", report.get("prospectId"));
        status.add("certificatePresent", report.get("certificatePresent"));
        status.addProperty("successMessage", message);
        return status;
    }

    private static JsonArray list(JsonElement item) {
        JsonArray list = new JsonArray();
        list.add(item);
        return list;
    }

    private static JsonObject dto(JsonObject product) {
        // A deep copy without the back end's own client and group keys, so edits to the answer do
        // not reach the data.
        JsonObject dto = product.deepCopy();
        dto.remove("client");
        dto.remove("group");
        return dto;
    }

    private JsonObject profileSummary(JsonObject client, String currency) {
        String id = str(client, "systemPrincipalId");
        // Three views in this order: all linked products, onshore only and offshore only; each
        // gets a net wealth and an allocation block.
        Map<String, Predicate<JsonObject>> parts = new LinkedHashMap<>();
        parts.put("combinedSummary", p -> true);
        parts.put("onShoreSummary", p -> !offshore(p));
        parts.put("offShoreSummary", WealthBackEnd::offshore);
        JsonObject netWealth = new JsonObject(), allocation = new JsonObject();
        parts.forEach((name, test) -> {
            List<JsonObject> chosen = products(id, test);
            netWealth.add(name, netWealth(id, chosen));
            allocation.add(name, allocation(chosen));
        });
        JsonObject summary = new JsonObject();
        // Both currency keys hold the currency asked for, and userHomeCurrencyCode the client's
        // own; every figure was converted at the userRate set for it.
        summary.addProperty("currencyCode", currency);
        summary.addProperty("userCurrencyCode", currency);
        summary.add("userHomeCurrencyCode", client.get("currencyCode"));
        summary.add("autoProductLinking", client.get("autoProductLinking"));
        summary.addProperty("productCount", products(id, p -> true).size());
        summary.add("netWealth", netWealth);
        summary.add("assetAllocation", allocation);
        return summary;
    }

    /** Assets less liabilities, with a component per net wealth type. */
    private JsonObject netWealth(String client, List<JsonObject> products) {
        // Anything not marked Liability counts as an asset.
        List<JsonObject> assets = products.stream().filter(p -> !liability(p)).toList();
        List<JsonObject> liabilities = products.stream().filter(WealthBackEnd::liability).toList();
        // Example: assets of 1500 and liabilities of 400 give a totalValue of 1100.
        BigDecimal total = sum(assets).subtract(sum(liabilities));
        JsonObject summary = new JsonObject();
        summary.addProperty("totalValue", total);
        summary.addProperty("assetsValue", sum(assets));
        summary.addProperty("liabilitiesValue", sum(liabilities));
        summary.add("historicalData", history(client, products, total));
        summary.add("components", components(products, "netWealthType"));
        return summary;
    }

    /** The products' net wealth today and after each of the client's transactions, oldest first, worked back from today's. */
    private JsonArray history(String client, List<JsonObject> products, BigDecimal total) {
        // owned takes all the client's linked products, not only this view's, so a transaction of
        // a product outside the view still adds a point but leaves the total unchanged.
        Set<String> owned = products(client, p -> true).stream().map(p -> str(p, "productId")).collect(Collectors.toSet());
        List<JsonObject> moves = items(wealth, "transactions").stream().filter(t -> owned.contains(str(t, "productId")))
                .sorted(Comparator.comparing((JsonObject t) -> t.get("transactionDate").getAsLong()).reversed()).toList();
        List<JsonObject> points = new ArrayList<>(List.of(point(System.currentTimeMillis(), total)));
        for (JsonObject t : moves) {
            // Points go in at the front, so the list ends oldest first with today last.
            points.add(0, point(t.get("transactionDate").getAsLong(), total));
            for (JsonObject p : products)
                if (str(p, "productId").equals(str(t, "productId"))) {
                    BigDecimal amount = inUserCurrency(t.get("amount").getAsBigDecimal(), str(p, "currencyCode"));
                    // A transaction is undone: an asset's amount is taken off, a liability's added
                    // back; a total of 1100 with a deposit of 100 into an asset gives that date
                    // 1100 and 1000 before it.
                    total = liability(p) ? total.add(amount) : total.subtract(amount);
                }
        }
        JsonArray list = new JsonArray();
        points.forEach(list::add);
        return list;
    }

    /** The assets split on- and offshore, with a component per asset allocation type. */
    private JsonObject allocation(List<JsonObject> products) {
        // Liabilities are left out of the allocation.
        List<JsonObject> assets = products.stream().filter(p -> !liability(p)).toList();
        BigDecimal offshore = sum(assets.stream().filter(WealthBackEnd::offshore).toList());
        BigDecimal total = sum(assets);
        JsonObject summary = new JsonObject();
        summary.addProperty("totalValue", total);
        summary.addProperty("onShoreValue", total.subtract(offshore));
        summary.addProperty("offShoreValue", offshore);
        summary.addProperty("onShorePercentage", percent(total.subtract(offshore), total));
        // Example: assets of 1000, 250 of them offshore, give onShorePercentage 75.00 and
        // offShorePercentage 25.00.
        summary.addProperty("offShorePercentage", percent(offshore, total));
        summary.add("components", components(assets, "assetAllocationType"));
        return summary;
    }

    private JsonArray components(List<JsonObject> products, String key) {
        // Components appear in the order their name is first met in the products.
        Map<String, List<JsonObject>> byName = new LinkedHashMap<>();
        products.forEach(p -> byName.computeIfAbsent(str(p, key), k -> new ArrayList<>()).add(p));
        // totalPercentage divides by the sum of all products passed in, so in the net wealth
        // components liabilities are part of that whole.
        BigDecimal all = sum(products);
        JsonArray list = new JsonArray();
        byName.forEach((name, members) -> {
            BigDecimal total = sum(members), offshore = sum(members.stream().filter(WealthBackEnd::offshore).toList());
            JsonObject component = new JsonObject();
            component.addProperty("name", name);
            component.addProperty("totalValue", total);
            component.addProperty("totalPercentage", percent(total, all));
            component.addProperty("onShoreValue", total.subtract(offshore));
            component.addProperty("onShorePercentage", percent(total.subtract(offshore), total));
            component.addProperty("offShoreValue", offshore);
            component.addProperty("offShorePercentage", percent(offshore, total));
            list.add(component);
        });
        return list;
    }

    /** A one-page PDF of the summary the request carries: the net wealth and a line per product, in the currency it names. */
    private String pdf(JsonObject body, JsonObject client) {
        // Both summaries must be present, else 4013.
        if (!body.has("profileSummary") || !body.has("productSummary")) throw new Refused(200, "4013", "The summary is incomplete.");
        JsonObject profile = body.getAsJsonObject("profileSummary");
        JsonObject combined = profile.getAsJsonObject("netWealth").getAsJsonObject("combinedSummary");
        String currency = str(body, "currency").isEmpty() ? str(client, "currencyCode") : str(body, "currency");
        // the summary's figures are in its own currency, each product's in the product's: all are given in the one named
        BigDecimal to = rate(currency), from = rate(str(profile, "currencyCode").isEmpty() ? str(client, "currencyCode") : str(profile, "currencyCode"));
        List<String> lines = new ArrayList<>();
        lines.add("Net wealth summary: " + str(client, "firstName") + " " + str(client, "lastName"));
        lines.add("Net wealth " + currency + " " + combined.get("totalValue").getAsBigDecimal().multiply(from).divide(to, 2, RoundingMode.HALF_UP).toPlainString());
        // Products are printed group by group in GROUPS order, each converted at its own
        // currency's rate and divided by the named one's.
        for (String group : GROUPS) {
            for (JsonObject p : items(body.getAsJsonObject("productSummary"), group))
                // a hidden (unlinked) product stands in the list but not in the summary
                if (!p.has("isLinked") || p.get("isLinked").getAsBoolean()) lines.add(str(p, "productName") + " " + str(p, "netWealthType") + " "
                        + p.get("currentValue").getAsBigDecimal().multiply(rate(str(p, "currencyCode"))).divide(to, 2, RoundingMode.HALF_UP).toPlainString());
        }
        return pdf(lines);
    }

    /** The lines of a goal's summary: the client, the goal, its fund and amounts. */
    private static List<String> goalLines(String title, JsonObject goal, JsonObject client) {
        // A goal without goalData prints without its fields.
        JsonObject data = goal.has("goalData") ? goal.getAsJsonObject("goalData") : new JsonObject();
        List<String> lines = new ArrayList<>();
        lines.add(title + ": " + str(client, "firstName") + " " + str(client, "lastName"));
        lines.add("Goal " + str(data, "goalDescription") + " (" + str(goal, "goalStatusName") + ")");
        lines.add("Fund " + str(data, "fundSelection"));
        // Each amount is printed to 2 decimals, with num giving 0.00 where the text is empty.
        for (String key : new String[] {"initialAmount", "monthlyPayments", "targetFund"})
            lines.add(key + " " + num(data, key).setScale(2, RoundingMode.HALF_UP).toPlainString());
        lines.add("Term " + str(data, "goalTerm") + " years");
        return lines;
    }

    /** A one-page PDF of the lines, base64-encoded. */
    private static String pdf(List<String> lines) {
        // The text starts at 50, 800 in 12-point F1 with a 16-point leading; the ' operator moves
        // down one line before each string, so the first line prints at 784.
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 800 Td 16 TL");
        // Parentheses and backslashes get a backslash before them, as PDF strings need: a(b)
        // becomes a\(b\).
        lines.forEach(line -> text.append(" (").append(line.replaceAll("[()\\\\]", "\\\\$0")).append(") '"));
        text.append(" ET");
        // Five objects, numbered from 1 in this order: catalog, page tree, one A4 page of 595 by
        // 842 points, the content stream and the Helvetica font; the references 2, 3, 4 and 5 rely
        // on that order.
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            // Each offset is taken before its object is written: the first follows the 9-character
            // header, so its entry reads 0000000009.
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        // startxref must hold where the xref table starts, which is the length written so far.
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        // ISO-8859-1 writes each character as one byte, unmappable ones as ?, so the character
        // counts used for the offsets and /Length are byte counts.
        return Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    private static boolean liability(JsonObject product) {
        // Only the exact text Liability marks a liability.
        return str(product, "netWealthType").equals("Liability");
    }

    private static boolean offshore(JsonObject product) {
        // A product without isOffShore counts as onshore.
        return product.has("isOffShore") && product.get("isOffShore").getAsBoolean();
    }

    private BigDecimal sum(List<JsonObject> products) {
        // Values are converted to the current currency; liabilities add like assets, and callers
        // separate the two.
        return products.stream().map(this::value).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** A product's value in the client's chosen currency. */
    private static JsonObject point(long date, BigDecimal value) {
        // The date is as the caller gives it: System.currentTimeMillis for today, else a
        // transaction's date.
        JsonObject point = new JsonObject();
        point.addProperty("date", date);
        point.addProperty("value", value);
        return point;
    }

    private BigDecimal value(JsonObject product) {
        // currentValue must be present, as it is read unguarded.
        return inUserCurrency(product.get("currentValue").getAsBigDecimal(), str(product, "currencyCode"));
    }

    /** An amount in a currency, in the user's currency. */
    private BigDecimal inUserCurrency(BigDecimal amount, String currency) {
        BigDecimal rate = rate(currency);
        // With equal rates the amount passes unrounded; else it is multiplied by its rate and
        // divided by the user's, to 2 decimals: 100 at rate 18 for a user at rate 23 gives 78.26.
        return rate.equals(userRate) ? amount : amount.multiply(rate).divide(userRate, 2, RoundingMode.HALF_UP);
    }

    /** The value of one unit of a currency in rand (one for a currency the data does not rate). */
    private BigDecimal rate(String code) {
        // Matches letter case exactly, unlike currencyCode; an entry without a rate is skipped,
        // and an unknown code counts as 1.
        return items(wealth, "currencyCodeImageItems").stream().filter(c -> str(c, "currencyCode").equals(code) && c.has("rate")).findFirst()
                .map(c -> c.get("rate").getAsBigDecimal()).orElse(BigDecimal.ONE);
    }

    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        // Zero for a zero whole; else rounded to 2 decimals: 1 of 3 gives 33.33.
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    private static List<JsonObject> items(JsonObject o, String key) {
        List<JsonObject> list = new ArrayList<>();
        // A missing key or a non-array gives an empty list; the list is new, but its entries are
        // the data's own objects, so changes to them stay. A non-object element throws.
        if (o != null && o.has(key) && o.get(key).isJsonArray()) o.getAsJsonArray(key).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }
}
