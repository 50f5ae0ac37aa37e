/*
 * Drives a navigation flow read from an XML raw resource, in which each state lists the events
 * that move it to another state and may carry a bundle of JSON-encoded extras. The constructor
 * parses the flow into two maps keyed by state and registers the consumer for local broadcasts.
 * sendEvent broadcasts an event label with an argument bundle, and eventFromIntent turns a
 * received intent back into an EVENT. advance then applies that event to the current state and
 * returns the new state's code together with the accumulated arguments. saveState and restoreState
 * keep the current state by its label across recreation.
 */
package com.evletix.mobile.android.platform.link.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;

import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evletix.mobile.android.platform.WhitelabelFlowIds;
import com.evletix.mobile.android.platform.link.Product;
import com.evletix.mobileframework.library.logging.Log;
import com.evletix.mobileframework.util.AppUtil;
import com.evletix.model.framework.platform.profile.BankingTerritory;
import com.evletix.model.framework.profile.channel.Tile;

import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Local broadcast event driven navigation flow
 */

public class LinkProductsController {

    /**
     * Raw resource id of the flow XML that the constructor reads.
     */
    private static final int linkFlowResId = WhitelabelFlowIds.whitelabel_link_flow;

    /**
     * The same action string is used by sendEvent, so the registered consumer receives only this
     * controller's event broadcasts.
     */
    static private final IntentFilter eventFilter = new IntentFilter("com.evletix.mobile.phone.platform.link.products.event");

    /**
     * Returns null when the extra is missing or holds a label that matches no EVENT.
     */
    public static EVENT eventFromIntent(Intent intent) {
        final String label = intent.getStringExtra("com.evletix.mobile.phone.platform.link.products.extra.event");

        return EVENT.fromLabel(label);
    }

    /**
     * Each label is the string carried in broadcast extras and used as the event id attribute in
     * the flow XML.
     */
    public enum EVENT {
        NEXT("next"),
        NEXT_SBSA("next.sbsa"),
        NEXT_PBBI("next.pbbi"),
        NEXT_ROA("next.roa"),
        BACK("back"),
        HELP("help"),
        AUTHENTICATE("authenticate"),
        CONTACT_SELECT("contact.select"),
        DONE("done");
        
        private final String label;
        
        EVENT(String label) {
            this.label = label;
        }

        static String toLabel(EVENT e) {
            return e.label;
        }
        
        static EVENT fromLabel(String s) {
            return findByLabel(s);
        }

        /**
         * Linear, case-sensitive scan over the constants; a null or unknown label finds no match
         * and returns null.
         */
        private static EVENT findByLabel(String label) {
            for (EVENT e : values()) {
                if (e.label.equals(label)) {
                    return e;
                }
            }

            return null;
        }
    }

    /**
     * Each label matches a state id or event target in the flow XML, and the code is what advance
     * returns; for example LINK_CARD yields 12.
     */
    @VisibleForTesting
    enum STATE {
        START("start", -1),
        SELECT_TERRITORY("select-territory", 5),
        PBBI_SIGNIN("pbbi-signin", 28),
        ROA_SIGNIN("roa-signin", 30),
        ROA_VERIFY("roa-verify", 31),
        LINK_PRODUCTS("link-products", 6),
        LINK_CARD("link-card", 12),
        LINK_CARD_TUTORIAL("link-card-tutorial", 20),
        LINK_CARD_CONTACT_DETAIL_SELECTION("link-card-contact-details-selection", 33),
        LINK_CARD_AUTHENTICATE("link-card-authenticate", 25),
        LINK_CARD_AUTHENTICATE_TUTORIAL("link-card-authenticate-tutorial", 26),
        END("end", 11);
        
        private final String label;
        private final int code;
        
        STATE(String label, int code) {
            this.label = label;
            this.code = code;
        }
        
        static int codeOf(STATE s) {
            return s.code;
        }
        static String labelOf(STATE s) {
            return s.label;
        }
        static STATE fromLabel(String s) {
            return findByLabel(s);
        }
        
        /**
         * Works like EVENT.findByLabel: exact match, otherwise null.
         */
        private static STATE findByLabel(String label) {
            for(STATE s: values()) {
                if( s.label.equals(label)) {
                    return s;
                }
            }
            
            return null;
        }
    }

    /**
     * Maps each STATE to its own map of EVENT to target STATE; only states whose XML id is
     * recognised get an entry.
     */
    private final Map transitions = new HashMap();
    /**
     * Maps a STATE to the Bundle parsed from its extras; states whose bundle came out empty have
     * no entry.
     */
    private final Map stateExtras = new HashMap();
    /**
     * Holds the consumer registered in the constructor, so unregisterReceivers can remove it
     * later.
     */
    private final List receivers = new ArrayList();
    /**
     * Arguments accumulate across advances: putAll overwrites matching keys, and nothing in this
     * class removes any.
     */
    private final Bundle arguments;
    /**
     * Current position in the flow; it starts at START and restoreState can replace it.
     */
    STATE state;

    /**
     * A read or parse failure is only logged, so the controller keeps whatever transitions were
     * loaded before the failure; with none loaded, advance leaves the state at START. The consumer
     * stays registered until unregisterReceivers is called.
     */
    public LinkProductsController(Context context, BroadcastReceiver consumer) {
        try {
            this.loadFlow(AppUtil.readRawResourceText(context, linkFlowResId));
        } catch (Exception ex) {
            Log.error("Error reading LINK flow from " + linkFlowResId, ex);
        }

        this.receivers.add(consumer);

        LocalBroadcastManager.getInstance(context).registerReceiver(consumer, eventFilter);

        this.state = STATE.START;

        this.arguments = new Bundle();
    }


    /**
     * For example, <state id="link-card"><event id="next" state="end"/></state> produces LINK_CARD
     * → {NEXT → END}. A repeated state id replaces the earlier transitions, but its extras are
     * replaced only when the new bundle is non-empty.
     */
    private void loadFlow(String xml) throws XPathExpressionException {

        XPath path = XPathFactory.newInstance().newXPath();

        // Evaluating against an InputSource parses the whole document once; the later queries then
        // run relative to the returned elements.
        NodeList states = (NodeList) path.evaluate("/flow/state", new InputSource(new StringReader(xml)), XPathConstants.NODESET);

        for (int i = 0; i < states.getLength(); ++i) {
            Element stateElement = (Element) states.item(i);
            STATE state = STATE.fromLabel(stateElement.getAttribute("id"));
            
            if (state != null) {
                Map transitions = new HashMap();
                
                loadEvents(path, stateElement, transitions);
                loadStateExtras(path, stateElement, state);

                this.transitions.put(state, transitions);
            }
        }
    }

    /**
     * Only the text/json encoding is handled; any other encoding, or a null parse result, adds
     * nothing to the bundle.
     */
    private void putTerritoryExtra(Element element, String extraName, String extraEncoding, Bundle bundle) {
        if ("text/json".equals(extraEncoding)) {
            Parcelable territory = parseParcelable(element, BankingTerritory.class);

            if (territory != null) {
                bundle.putParcelable(extraName, territory);
            }
        }
    }

    /**
     * The path is relative, so only extras nested under this state's own bundle element are read.
     */
    private void loadStateExtras(XPath path, Element stateElement, STATE state) throws XPathExpressionException {

        NodeList extras = (NodeList) path.evaluate("bundle/extra", stateElement, XPathConstants.NODESET);

        Bundle b = new Bundle();

        for (int j = 0; j < extras.getLength(); ++j) {
            Element extraElement = (Element) extras.item(j);

            parseExtra(extraElement, b);
        }

        if (!b.isEmpty()) {
            this.stateExtras.put(state, b);
        }
    }

    /**
     * Dispatches on the type attribute, and unrecognised types are ignored. Any exception is
     * logged per extra, so one bad extra does not stop the others in the same state.
     */
    private void parseExtra(Element extraElement, Bundle b) {
        try {
            String extraName = extraElement.getAttribute("tag");
            String extraClassName = extraElement.getAttribute("type");
            String extraEncoding = extraElement.getAttribute("encoding");

            if ("BankingTerritory".equals(extraClassName)) {
                putTerritoryExtra(extraElement, extraName, extraEncoding, b);
            } else if ("ProductList".equals(extraClassName)) {
                putProductList(extraElement, extraName, extraEncoding, b);
            } else if ("TileList".equals(extraClassName)) {
                putTileList(extraElement, extraName, extraEncoding, b);
            }
        } catch (Exception ex) {
            Log.error("Error parsing EXTRA from link flow file", ex);
        }
    }

    /**
     * Parses the element's text content as JSON into the given generic list type; callers check
     * the result for null.
     */
    private List parseList(Element element, Type type) {

        String json = element.getTextContent();

        Gson gson = new Gson();

        List outcome = (List) gson.fromJson(json, type);

        return outcome;
    }

    /**
     * The JSON is deserialised as the given class and then cast, so the class must implement
     * Parcelable.
     */
    private Parcelable parseParcelable(Element element, Class type) {

        String json = element.getTextContent();

        Gson gson = new Gson();

        Parcelable outcome = (Parcelable) gson.fromJson(json, type);

        return outcome;
    }

    private void putProductList(Element element, String extraName, String extraEncoding, Bundle b) {
        if ("text/json".equals(extraEncoding)) {
            // The TypeToken keeps the element type Product, so Gson builds Product instances
            // rather than generic maps.
            Type type = new TypeToken<ArrayList<Product>>() {}.getType();
            
            List template = parseList(element, type);
            
            if( template != null ) {
                // Copying into an ArrayList is needed because putParcelableArrayList accepts only
                // an ArrayList.
                ArrayList outcome = new ArrayList(template);
                
                b.putParcelableArrayList(extraName, outcome);
            }
        }
    }

    private void putTileList(Element element, String extraName, String extraEncoding, Bundle b) {
        if ("text/json".equals(extraEncoding)) {
            Type type = new TypeToken<ArrayList<Tile>>() {}.getType();

            List template = parseList(element, type);

            if (template != null) {
                ArrayList outcome = new ArrayList(template);

                b.putParcelableArrayList(extraName, outcome);
            }
        }
    }

    /**
     * Each event element maps its id to the target state; a repeated id overwrites the earlier
     * one, and entries with an unknown id or target are logged and skipped.
     */
    private void loadEvents(XPath path, Element stateElement, Map transitions) throws XPathExpressionException {

        NodeList events = (NodeList) path.evaluate("event", stateElement, XPathConstants.NODESET);

        for (int j = 0; j < events.getLength(); ++j) {
            Element eventElement = (Element) events.item(j);
            
            STATE state = STATE.fromLabel(eventElement.getAttribute("state"));
            EVENT event = EVENT.fromLabel(eventElement.getAttribute("id"));

            if (state != null && event != null) {
                transitions.put(event, state);
            } else {
                Log.warn("Invalid EVENT [" + eventElement.getAttribute("state") + "][" + eventElement.getAttribute("id") + "]");
            }
        }
    }

    /**
     * Packs the event's label and the extras bundle into an intent with the controller's action;
     * advance later reads the bundle back through the args extra.
     */
    public static void sendEvent(Context context, EVENT event, Bundle extras) {
        final Intent i = new Intent("com.evletix.mobile.phone.platform.link.products.event")
                .putExtra("com.evletix.mobile.phone.platform.link.products.extra.event", EVENT.toLabel(event))
                .putExtra("com.evletix.mobile.phone.platform.link.products.extra.args", extras);

        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    /**
     * The list is not cleared, so calling this again repeats the unregistration.
     */
    public void unregisterReceivers(Context context) {
        for( BroadcastReceiver r : (List<BroadcastReceiver>) this.receivers ) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(r);
        }
    }

    /**
     * The intent's args are merged first. The state then moves only if the current state defines
     * this event, and the new state's XML extras are merged after the args, so they win on
     * matching keys. For example, LINK_PRODUCTS with NEXT mapped to LINK_CARD returns (12,
     * arguments). A null event skips every step and returns the current code.
     */
    public Pair advance(EVENT event, Intent intent) {
        if( event != null ) {
            if (intent != null && intent.getBundleExtra("com.evletix.mobile.phone.platform.link.products.extra.args") != null) {
                this.arguments.putAll(intent.getBundleExtra("com.evletix.mobile.phone.platform.link.products.extra.args"));
            }

            if (this.transitions.containsKey(this.state)) {
                Map transitions = (Map) this.transitions.get(this.state);

                if (transitions.containsKey(event)) {
                    this.state = (STATE) transitions.get(event);
                }
            }

            if (this.stateExtras.containsKey(this.state)) {
                this.arguments.putAll((Bundle) this.stateExtras.get(this.state));
            }

            // An event with no matching transition out of START leaves the state at START, so null
            // is returned instead of code -1.
            if (this.state == STATE.START) {
                return null;
            }
        }

        return new Pair(STATE.codeOf(this.state), this.arguments);
    }

    /**
     * The state changes only when the key is present, and the saved label is mapped back through
     * STATE.fromLabel.
     */
    public void restoreState(Bundle savedInstanceState) {
        if( savedInstanceState.containsKey("link-products-controller.state")) {
            this.state = STATE.fromLabel(savedInstanceState.getString("link-products-controller.state"));
        }
    }
    
    /**
     * Saves the label rather than the code, matching the lookup used in restoreState.
     */
    public void saveState(Bundle savedInstanceState) {
        savedInstanceState.putString("link-products-controller.state", STATE.labelOf(this.state));
    }

}
