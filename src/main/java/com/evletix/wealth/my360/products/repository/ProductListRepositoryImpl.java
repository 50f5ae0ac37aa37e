/*
 * Fetches one FetchProductsResponse stream in the constructor and derives five category streams
 * from it by mapping each emission through a different ModelTranslator method. The raw response
 * passes untranslated through fetchProfile, so every category translator sees the same response
 * object. productCounts zips four of those streams into linked-product tallies.
 * uniqueThirdPartyProducts narrows the third-party products to linked ones needing attention,
 * keeping one per site account, and mfaSummary counts that list.
 */
package com.evletix.wealth.my360.products.repository;

import com.google.common.collect.Collections2;
import com.evletix.model.framework.communication.messageenvelopes.Request;
import com.evletix.model.framework.profile.enterprise.SystemPrincipalIdentifier;
import com.evletix.model.wealth.wi.mint.ErrorCode;
import com.evletix.model.wealth.wi.mint.SiteRefreshStatusEnum;
import com.evletix.model.wealth.wi.mint.services.requestresponse.FetchProductsResponse;
import com.evletix.wealth.my360.base.repository.BaseProfileRepository;
import com.evletix.wealth.my360.base.repository.ProfileDataSource;
import com.evletix.wealth.my360.dashboard.mfa.MfaAttemptCounter;
import com.evletix.wealth.my360.model.Product;
import com.evletix.wealth.my360.model.dashboard.ProductCount;
import com.evletix.wealth.my360.model.products.thirdparty.ThirdPartyProduct;
import com.evletix.wealth.my360.model.translator.ModelTranslator;
import com.evletix.wealth.my360.service.RxWealthService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProductListRepositoryImpl extends BaseProfileRepository implements ProductListRepository {

    /**
     * Each of these five streams is a map over the same fetched-response observable; each is built
     * once and returned as is by its getter.
     */
    private rx.Observable sbgProducts;
    private rx.Observable unmanagedProducts;
    private rx.Observable thirdPartyProducts;
    private rx.Observable directProducts;
    private rx.Observable autoLinkedProducts;

    public ProductListRepositoryImpl(ProfileDataSource baseRepository) {
        super(baseRepository);
        // passThrough keeps fetchProfile's output as the raw response and leaves translation to
        // the per-category maps below.
        rx.Observable fetchedProducts = baseRepository.fetchProfile(
                (translator, response) -> passThrough((ModelTranslator) translator, (FetchProductsResponse) response),
                createRequestFunction());
        // Read once, so all five map lambdas use the same translator instance.
        ModelTranslator modelTranslator = baseRepository.getTranslator();
        sbgProducts = fetchedProducts.map(response -> modelTranslator.translateSbgProducts((FetchProductsResponse) response));
        unmanagedProducts = fetchedProducts.map(response -> modelTranslator.translateUnmanagedProducts((FetchProductsResponse) response));
        thirdPartyProducts = fetchedProducts.map(response -> modelTranslator.translateThirdPartyProducts((FetchProductsResponse) response));
        directProducts = fetchedProducts.map(response -> modelTranslator.translateDirectProducts((FetchProductsResponse) response));
        autoLinkedProducts = fetchedProducts.map(response -> modelTranslator.translateAutoProductLinking((FetchProductsResponse) response));
    }

    /**
     * Ignores the translator it is given and returns the response object unchanged.
     */
    private static FetchProductsResponse passThrough(ModelTranslator translator, FetchProductsResponse response) {
        return response;
    }

    private rx.functions.Func3 createRequestFunction() {
        return (service, profileId, source) ->
                fetchProducts((RxWealthService) service, (SystemPrincipalIdentifier) profileId, (rx.subjects.BehaviorSubject) source);
    }

    private rx.Observable fetchProducts(RxWealthService service, SystemPrincipalIdentifier profileId, rx.subjects.BehaviorSubject source) { // <FetchProductsResponse>
        // Sends a Request holding only the principal identifier through fetchGeneric; the subject
        // is passed along untouched.
        return service.fetchGeneric(buildRequest(profileId), source);
    }

    private Request buildRequest(SystemPrincipalIdentifier systemPrincipalIdentifier) {
        return new Request(systemPrincipalIdentifier);
    }

    @Override
    public rx.Observable getProfile() {
        return core.getSubject();
    }

    @Override
    public rx.Observable autoLinkedProducts() {
        return autoLinkedProducts;
    }

    @Override
    public rx.Observable unmanagedProducts() { // <List<Product>>
        return unmanagedProducts;
    }

    @Override
    public rx.Observable sbgProducts() { // <List<Product>>
        return sbgProducts;
    }

    @Override
    public rx.Observable productCounts() {
        // zip emits only when all four streams have produced their next item, pairing the nth list
        // of each. autoLinkedProducts takes no part in the counts.
        return rx.Observable.zip(sbgProducts, unmanagedProducts,
                thirdPartyProducts, directProducts,
                (sbg, unmanaged, thirdParty, direct) -> buildProductCount((List) sbg, (List) unmanaged,
                        (List) thirdParty, (List) direct));
    }

    private ProductCount buildProductCount(List sbgProducts, List unmanagedProducts,
                                           List thirdPartyProducts, List directProducts) {
        // If any list is null, the whole result is null rather than a partial count. ProductCount
        // receives third-party before unmanaged, which differs from this method's parameter order.
        if (null != sbgProducts && null != unmanagedProducts && null != thirdPartyProducts && null != directProducts) {
            return new ProductCount(
                    countLinked(sbgProducts),
                    countLinked(thirdPartyProducts),
                    countLinked(unmanagedProducts),
                    countLinked(directProducts)
            );
        }
        return null;
    }

    private int countLinked(List<Product> products) {
        // Counts items whose isLinked is true; for example [linked, unlinked, linked] gives 2.
        // Guava's filtered view is lazy, so size walks the whole list.
        return null == products
                ? 0
                : Collections2.filter(products, Product::isLinked).size();
    }

    @Override
    public rx.Observable thirdPartyProducts() { // <List<ThirdPartyProduct>>
        return thirdPartyProducts;
    }

    @Override
    public rx.Observable uniqueThirdPartyProducts() {
        return buildUniqueThirdPartyProducts();
    }

    /**
     * Each call chains a new pipeline on thirdPartyProducts: keep linked products, keep those
     * needing attention, drop later ones that share a site account id, then copy the result into
     * an ArrayList. The filtered views are lazy, so both predicates run when removeDuplicates
     * iterates.
     */
    private rx.Observable buildUniqueThirdPartyProducts() {
        return thirdPartyProducts.map(products -> linkedOnly((List<ThirdPartyProduct>) products))
                .map(linked -> filterNeedsAttention((Collection<ThirdPartyProduct>) linked))
                .map(filtered -> removeDuplicates((Collection<ThirdPartyProduct>) filtered))
                .map(unique -> new ArrayList<>((Collection) unique));
    }

    private static Collection<ThirdPartyProduct> linkedOnly(List<ThirdPartyProduct> thirdPartyProducts) {
        return Collections2.filter(thirdPartyProducts, Product::isLinked);
    }

    // keeps products that failed login or need MFA input
    private Collection<ThirdPartyProduct> filterNeedsAttention(Collection<ThirdPartyProduct> thirdPartyProducts) {
        // The filter is lazy, so needsAttention, including its clock-based day check, is evaluated
        // when the view is iterated, not when it is built.
        return Collections2.filter(thirdPartyProducts, ProductListRepositoryImpl.this::needsAttention);
    }

    private List<ThirdPartyProduct> removeDuplicates(Collection<ThirdPartyProduct> thirdPartyProducts) {
        // Keeps the first product for each site account id in iteration order; for example ids 5,
        // 7, 5 give the products with ids 5 and 7. Each check scans the kept list, so the cost
        // grows quadratically.
        List<ThirdPartyProduct> unique = new ArrayList<>();
        for (ThirdPartyProduct thirdPartyProduct : thirdPartyProducts) {

            if (unique.isEmpty()) {
                unique.add(thirdPartyProduct);
            } else {
                if (!containsSiteAccount(unique, thirdPartyProduct)) {
                    unique.add(thirdPartyProduct);
                }
            }
        }
        return unique;
    }

    private boolean containsSiteAccount(List<ThirdPartyProduct> products, ThirdPartyProduct targetProduct) {
        // Scans the whole list even after a match; the result is true if any kept product shares
        // the target's site account id.
        boolean contains = false;
        for (ThirdPartyProduct product : products) {
            if (targetProduct.getSiteAccountId() == product.getSiteAccountId()) {
                contains = true;
            }
        }
        return contains;
    }

    private boolean needsAttention(ThirdPartyProduct product) {
        // Because && binds tighter than ||, this reads as: login failed, or MFA info not provided,
        // or (MFA product and no refresh in progress and (never updated or updated at least one
        // full day ago)). For example, an MFA product last updated 30 hours ago with no refresh
        // running qualifies. One updated 23 hours ago does not, unless an error code matches.
        return isLoginFailed(product) || hasMfaInfoNotProvided(product) || product.isMfa()
                && !isRefreshInProgress(product)
                && (null == product.getLastUpdated() || daysSince(product.getLastUpdated()) > 0);
    }

    private boolean hasMfaInfoNotProvided(ThirdPartyProduct product) {
        // equals is called on the constant, so a null error code yields false.
        return ErrorCode.MFA_INFO_NOT_PROVIDED_IN_REAL_TIME_BY_USER_VIA_APP.equals(product.getErrorCode());
    }

    private boolean isRefreshInProgress(ThirdPartyProduct product) {
        // equals is called on the enum constant, so a null refresh status yields false.
        return SiteRefreshStatusEnum.REFRESH_ALREADY_IN_PROGRESS.equals(product.getRefreshStatus());
    }

    private boolean isLoginFailed(ThirdPartyProduct product) {
        // A null error code yields false, since equals is called on the constant.
        return ErrorCode.STATUS_LOGIN_FAILED.equals(product.getErrorCode());
    }

    private long daysSince(Date date) {
        // Whole days elapsed: toDays truncates, so 47 hours gives 1 and 23 hours gives 0. A future
        // date gives a negative diff, so the result is zero or below and never counts as stale.
        long diff = new Date().getTime() - date.getTime();
        return TimeUnit.MILLISECONDS.toDays(diff);
    }

    @Override
    public rx.Observable mfaSummary() {
        // Builds its own unique third-party pipeline and wraps the list size; for example, three
        // attention-needing site accounts give MfaAttemptCounter(3).
        return buildUniqueThirdPartyProducts()
                .map(distinct -> toMfaSummary((List<ThirdPartyProduct>) distinct));
    }

    private static MfaAttemptCounter toMfaSummary(List<ThirdPartyProduct> distinct) {
        return new MfaAttemptCounter(distinct.size());
    }

    @Override
    public rx.Observable directProducts() {
        return directProducts;
    }

}
