/*
 * Mirrors an active or inactive state onto a push topic. Each state event calls setSubscribed,
 * which records the new value under a lock. Only when the value changed and the topic is non-empty
 * does it send a subscribe or unsubscribe action, either dispatched through the bridge or set as a
 * user property, as chosen by DynamicBridge.shouldUseRemote.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import app.core.AppContainer;
import strings.StringDecoder;

public final class PushTopicSubscriber implements StateListener<StateEvent> {
   public final Context appContext;
   public final String topic;
   public final Object lock;
   public boolean subscribed;

   public PushTopicSubscriber(Context context, String topic) {
      // Prefers the application context and falls back to the given one when getApplicationContext
      // returns null.
      this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      this.topic = topic;
      this.subscribed = false;
      this.lock = new Object();
   }

   @Override
   public final void onStateChanged(StateEvent event) {
      this.setSubscribed(event.active);
   }

   public final void setSubscribed(boolean subscribed) {
      AppContainer container = AppContainer.instance;
      // When the bridge is unavailable the call returns before taking the lock, so the requested
      // state is not recorded and a later call with the same value will still act.
      if (!container.bridge.isAvailable(this.appContext)) {
         return;
      }

      synchronized(this.lock) {
         if (this.subscribed != subscribed) {
            // The flag is updated before the topic check, so an empty topic still tracks state
            // while sending nothing.
            this.subscribed = subscribed;
            if (TextUtils.isEmpty(this.topic)) {
               return;
            }

            String topic;
            DynamicBridge pushFunc;
            if (this.subscribed) {
               pushFunc = container.bridge;
               Context context = this.appContext;
               topic = this.topic;
               if (pushFunc.isAvailable(context)) {
                  boolean useRemote = DynamicBridge.shouldUseRemote(context);
                  String action = StringDecoder.StringDecryptor("ScKit-bb2523a24370af3ba749dbc7684144aad214dab10f8ed4f65f96755fedbaeb51", "ScKit-4b6dbfbe272115aa");
                  if (useRemote) {
                     // Remote dispatch wraps the topic in an ErrorInfo when subscribing and in a
                     // JsonRequestHandler when unsubscribing, each with 0; the local path passes
                     // the topic and action to setUserProperty instead.
                     pushFunc.dispatch(action, new ErrorInfo(topic, 0));
                  } else {
                     pushFunc.setUserProperty(context, topic, action);
                  }
               }
            } else {
               pushFunc = container.bridge;
               Context context = this.appContext;
               topic = this.topic;
               if (pushFunc.isAvailable(context)) {
                  boolean useRemote = DynamicBridge.shouldUseRemote(context);
                  String action = StringDecoder.StringDecryptor("ScKit-d46418ae0268242f629c19afbbffa2275c7d537c6258d03a98204607094ac2a4", "ScKit-4b6dbfbe272115aa");
                  if (useRemote) {
                     pushFunc.dispatch(action, new JsonRequestHandler(topic, 0));
                  } else {
                     pushFunc.setUserProperty(context, topic, action);
                  }
               }
            }

            return;
         }
      }
   }
}
