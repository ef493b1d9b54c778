/*
 * Answers callbacks for many unrelated interfaces from one class. The int given to the constructor
 * picks which branch the shared methods d and fromBundle take. The other interface methods ignore
 * mode and either forward to one fixed call or, for the consent failure and minimum SDK queries,
 * build their result in place. The static helpers use no instance state; they combine arithmetic,
 * string joining or logging with at most one library call, so they can be called without an
 * instance.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.adcolony.sdk.k1_2;
import com.adcolony.sdk.q1_2;
import com.adcolony.sdk.s0_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.mediation.MaxAdListener;
import com.bytedance.sdk.component.adexpress.dynamic.mff.Vdc;
import com.calvofen.jesus.Launcher;
import com.facebook.appevents.l_2;
import com.facebook.appevents.m_2;
import com.google.android.gms.internal.ads.zzgxd;
import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mbridge.msdk.foundation.tools.ad_2;
import com.mbridge.msdk.foundation.tools.ai;
import com.yandex.div.core.DivViewConfig;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div.internal.widget.tabs.DynamicCardHeightCalculator;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;
import com.yandex.div2.ArrayVariableTemplate;
import com.yandex.mobile.ads.impl.ba1;
import com.yandex.mobile.ads.impl.gh1;
import com.yandex.mobile.ads.impl.j4_2;
import com.yandex.mobile.ads.impl.js;
import com.yandex.mobile.ads.impl.nh;
import com.yandex.mobile.ads.impl.qn;
import com.yandex.mobile.ads.impl.qr;
import com.yandex.mobile.ads.impl.rx0;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import components.DependencyContainer;
import components.InstanceFactory;
import rules.RulesManager;
import safety.ExceptionGuard;
import sdk.AppContext;
import tracking.TrackingManager;
import versions.VersionComponent;

public final class a_2
		implements ConsentInformation.OnConsentInfoUpdateFailureListener, com.facebook.internal.i_2.a_2,
		InstanceFactory, DivViewConfig, HeightCalculatorFactory, qn, nh.a_2, qr.a_2.a_3, VersionComponent.Extractor,
		ValueValidator {
	/**
	 * Selects the branch in d and fromBundle. It is final, so it is fixed at construction; a value
	 * that no case matches falls through to the default path of each switch.
	 */
	public final int mode;

	@Override
	public final Constructor a() {
        return qr.e();
	}

	@Override
	public final Object createComponent(DependencyContainer container) {
        return FirebaseSessionsRegistrar.e(container);
	}

	@Override
	public final void d(boolean enabled) {
		// each mode switches on a different component once its feature is reported enabled
		switch (mode) {
			// Mode 3 adds a new listener to the shared list com.facebook.internal.m_2.f and then
			// calls d() on that class; any throwable goes to ExceptionGuard instead of
			// propagating.
			case 3: {
                if (enabled) {
                    int current = m_2.a;
                    // The guard check comes first, so nothing runs for a class that ExceptionGuard
                    // reports as blocked.
                    if (!ExceptionGuard.isBlocked(m_2.class)) {
                        try {
                            l_2 listener = new l_2();
                            // The listener is added before d() runs, so it is already in the list
                            // during that call.
                            com.facebook.internal.m_2.f.add(listener);
                            com.facebook.internal.m_2.d();
                        } catch (Throwable e) {
                            ExceptionGuard.handle(m_2.class, e);
                        }
                    }
                }
				break;
			}
			case 10: {
                if (enabled) {
                    TrackingManager instance = TrackingManager.INSTANCE;
                    if (!ExceptionGuard.isBlocked(TrackingManager.class)) {
                        try {
                            // The flag is set before start(), so it stays true even if start
                            // throws and the error is handled below.
                            TrackingManager.enabled = true;
                            TrackingManager.INSTANCE.start();
                        } catch (Throwable e) {
                            ExceptionGuard.handle(TrackingManager.class, e);
                        }
                    }
                }
				break;
			}
			// The default path loads app settings for the current app id, copies their rules into
			// RulesManager.rules, and marks RulesManager enabled only when rules ends up non-null.
			default: {
                if (enabled) {
                    RulesManager instance = RulesManager.INSTANCE;
                    if (!ExceptionGuard.isBlocked(RulesManager.class)) {
                        try {
                            RulesManager manager = RulesManager.INSTANCE;
                            // This inner guard is keyed on the instance rather than the class, so
                            // a failure while fetching settings is reported there and the enabled
                            // check below still runs.
                            if (!ExceptionGuard.isBlocked(manager)) {
                                try {
                                    com.facebook.internal.m_2 settingsManager = com.facebook.internal.m_2.a;
                                    com.facebook.internal.l_2 settings = com.facebook.internal.m_2.h(AppContext.getAppId(), false);
                                    // A null settings result leaves any earlier RulesManager.rules
                                    // value in place, since the static field is not cleared, so
                                    // enabled can still be set from a previous load.
                                    if (settings != null) {
                                        RulesManager.rules = settings.o;
                                    }
                                } catch (Throwable e) {
                                    ExceptionGuard.handle(manager, e);
                                }
                            }
                            if (RulesManager.rules != null) {
                                RulesManager.enabled = true;
                            }
                        } catch (Throwable e) {
                            ExceptionGuard.handle(RulesManager.class, e);
                        }
                    }
                }
				break;
			}
		}
	}

	@Override
	public final nh fromBundle(Bundle bundle) {
		// Modes 21, 22 and 23 each pick their own bundle parser; every other mode, including those
		// used by d, falls back to rx0.d.
		switch (mode) {
			case 21: {
                return gh1.b_2.b(bundle);
			}
			case 22: {
                return j4_2.b(bundle);
			}
			case 23: {
                return js.d_2.b(bundle);
			}
		}
		return rx0.d(bundle);
	}

	@Override
	public final ViewPagerFixedSizeLayout.HeightCalculator getCardHeightCalculator(ViewGroup parent,
	                                                                               HeightCalculatorFactory.MeasureTabHeightFn measureFn,
	                                                                               HeightCalculatorFactory.GetTabCountFn getTabCountFn) {
		return new DynamicCardHeightCalculator(parent, measureFn, getTabCountFn);
	}

	@Override
	public final boolean isValid(Object obj) {
        // The cast requires the validated value to be a String; any other type throws
        // ClassCastException here.
        return ArrayVariableTemplate.b((String) obj);
	}

	@Override
	public final void onConsentInfoUpdateFailure(FormError formError) {
		int progress = Launcher.DEFAULT_PROGRESS;
		// For example, error code 2 with message timeout produces "requestConsentInfoUpdate fail:
		// 2: timeout".
		String message = new StringBuilder("requestConsentInfoUpdate fail: ")
				.append(formError.getErrorCode()).append(": ")
				.append(formError.getMessage()).toString();
		Log.w("", message);
	}

	@Override
	public final void onInitializationCompleted() {
		ba1.b();
	}

	@Override
	public final String getMinSdkVersion(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		// ApplicationInfo.minSdkVersion exists only from API 24 (N), so older devices and a null
		// info get an empty result; otherwise minSdkVersion 21 returns "21".
		return (applicationInfo == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? "" : String.valueOf(applicationInfo.minSdkVersion);
	}

	public a_2(int mode) {
		this.mode = mode;
	}

	public static int dpToPx(float dp) {
		// Delegates the conversion to ai.a, using the context taken from the controller returned
		// by c_2.m().
		return ai.a(com.mbridge.msdk.foundation.controller.c_2.m().c(), dp);
	}

	/**
	 * Appends code after prefix with no separator, so code 7 with prefix "err " logs "err 7" under
	 * tag.
	 */
	public static void logCodedMessage(int code, String prefix, String tag) {
		ad_2.a(tag, prefix + code);
	}

	/**
	 * Multiplication happens before the truncating division, so (10*3)/4+1 gives 7+1 = 8;
	 * value*numerator can overflow int before dividing, and a zero denominator throws
	 * ArithmeticException.
	 */
	public static int scaleWithOffset(int value, int numerator, int denominator, int offset) {
		return (value * numerator) / denominator + offset;
	}

	/**
	 * Adds both extras to the size that zzgxd.zzD returns for value.
	 */
	public static int sumWithPadding(int value, int first, int second) {
		return zzgxd.zzD(value) + first + second;
	}

	/**
	 * For example, value 3, factor 4, first 1, second 2 gives 12+1+2 = 15; any overflow wraps
	 * without an error.
	 */
	public static int multiplyAndAdd(int value, int factor, int first, int second) {
		return (value * factor) + first + second;
	}

	/**
	 * TextUtils.equals does not throw on null and treats two nulls as equal.
	 */
	public static boolean matchesName(Vdc vdc, String name) {
		return TextUtils.equals(vdc.pH().Xx(), name);
	}

	/**
	 * The prefix comes first: 5 with "id=" gives "id=5".
	 */
	public static String concatIntString(int value, String prefix) {
		return prefix + value;
	}

	/**
	 * Runs s0_2.l on target first, then passes payload to request.a and calls b() on the object
	 * that returns.
	 */
	public static void configureAndStart(k1_2 target, String key, boolean flag, q1_2 request, k1_2 payload) {
		s0_2.l(target, key, flag);
		request.a(payload).b();
	}

	/**
	 * Adds both extras to the size that zzby.zzw returns for value.
	 */
	public static int sumWithMargin(int value, int first, int second) {
		return zzby.zzw(value) + first + second;
	}

	/**
	 * Joins prefix and suffix with no separator before passing the text to logger.a under tag.
	 */
	public static void logToSink(String prefix, String suffix, p_2 logger, String tag) {
		logger.a(tag, prefix + suffix);
	}

	public static String concatLongString(long value, String prefix) {
		return prefix + value;
	}

	/**
	 * Builds a new mutable map on each call, so a caller can add entries without affecting other
	 * callers.
	 */
	public static HashMap newSingleEntryMap(String key, String value) {
		HashMap map = new HashMap();
		map.put(key, value);
		return map;
	}

	public static void logMessage(String prefix, String suffix, String tag) {
		ad_2.a(tag, prefix + suffix);
	}

	/**
	 * Mutates the caller's builder by appending the listener's string form, then logs the
	 * builder's whole content.
	 */
	public static void appendListenerLog(StringBuilder builder, MaxAdListener maxAdListener, p_2 logger, String tag) {
		builder.append(maxAdListener);
		logger.a(tag, builder.toString());
	}

	/**
	 * Appends the four strings in argument order with no separators; the builder is changed in
	 * place.
	 */
	public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
		builder.append(first);
		builder.append(second);
		builder.append(third);
		builder.append(fourth);
	}
}
