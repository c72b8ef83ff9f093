/*
 * Implements many small suspending steps in one three-argument lambda class, with an integer
 * variant picking the body. Invoking an instance creates a new instance of the same variant, binds
 * the call's arguments into two general fields, and runs its state machine with
 * StatusChecks.INSTANCE as the starting result. Most bodies do one suspending thing: emit a chosen
 * selection, run a captured block, send an intent, or change an HTTP pipeline subject and proceed
 * with it. The label field records which suspension point a resumed call comes back to, and the
 * result passed in on resumption is checked for failure before anything else happens.
 */
package combined

import android.os.Bundle
import cache.CacheGuard
import call.HttpClientCall
import channels.ChannelWrapper
import client.HttpClient
import concurrent.HandlerMap
import content.OutgoingBody
import content.TextBody
import continuation.SuspendLambda
import coroutines.Continuation
import app.future.DefinitionParameters
import eventsupport.HandlerChecks
import extensions.MessageProperties
import flow.FlowCollector
import functions.Lambda2
import functions.Lambda3
import functions.Lambda5
import holders.RequestHolder
import http.HttpHeaders
import http.TextTypes
import intents.BundleIntent
import intents.IntentSink
import intents.TextIntent
import intrinsics.CoroutineSingletons
import io.ktor.utils.io.ByteReadChannel
import java.io.InputStream
import jobs.ChannelKey
import jobs.CoroutineNameElement
import pipeline.PipelineContext
import plugins.ResponseHandler
import reflect.TypeInfo
import request.BodyTypeKeys
import request.HttpRequestBuilder
import response.HttpResponse
import response.HttpResponseContainer
import responseevents.ResponseEvents
import result.ResultSupport
import app.ui.payments.StatusChecks
import streams.ChannelInputStream
import transform.ByteArrayBody
import transform.ChannelBody
import transform.SaveBodyKeys
import transform.TransformLog
import writers.ChannelWriter

/**
 * Three-argument suspend lambda; [variant] selects which body runs.
 */
class StepLambda : SuspendLambda, Lambda3 {
    /**
     * Resumption state: 0 before the first run, 1 after the first suspension point, and 2 only
     * after the second point of variant 9; any other value makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the body of invoke and invokeSuspend; invoke gives each new instance the same variant,
     * except that any value outside 0 to 9 becomes 10.
     */
    @JvmField
    val variant: Int

    /**
     * Per-run argument: a collector, request holder, intent sink, pipeline context or response,
     * depending on variant; variants 5, 6, 7 and 9 set it to null before their last proceedWith.
     */
    @JvmField
    var first: Any? = null

    /**
     * Either a value captured at construction, such as a bundle, text, client or handler, or the
     * second call argument, depending on variant.
     */
    @JvmField
    var second: Any? = null

    constructor(arity: Int, completion: Continuation?, variant: Int) : super(arity, completion) {
        this.variant = variant
    }

    /**
     * Fixes variant 1 and keeps both the holder and the block, so invoke can copy them into each
     * new run.
     */
    constructor(holder: RequestHolder, block: Lambda2, completion: Continuation?) : super(3, completion) {
        variant = 1
        first = holder
        second = block as SuspendLambda
    }

    /**
     * Keeps captured in second and leaves first empty for invoke to fill with a call argument.
     */
    constructor(captured: Any?, completion: Continuation?, variant: Int) : super(3, completion) {
        this.variant = variant
        second = captured
    }

    /**
     * Never runs the body on this instance: each call makes a new instance, so concurrent or
     * repeated calls keep separate labels and fields. Variants 0, 5, 6 and 7 bind receiver and
     * value; 2, 3 and 10 bind value next to the captured second; 4, 8 and 9 bind receiver only; 1
     * copies holder and block.
     */
    override fun invoke(receiver: Any?, value: Any?, completion: Any?): Any? {
        when (variant) {
            0 -> {
                val step = StepLambda(3, completion as Continuation?, 0)
                step.first = receiver
                step.second = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            1 -> {
                val block = second as SuspendLambda
                return StepLambda(first as RequestHolder, block as Lambda2, completion as Continuation?)
                    .invokeSuspend(StatusChecks.INSTANCE)
            }
            2 -> {
                val step = StepLambda(second as Bundle, completion as Continuation?, 2)
                step.first = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            3 -> {
                val step = StepLambda(second as String, completion as Continuation?, 3)
                step.first = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            4 -> {
                val step = StepLambda(second as HttpClient, completion as Continuation?, 4)
                step.first = receiver
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            5 -> {
                val step = StepLambda(3, completion as Continuation?, 5)
                step.first = receiver
                step.second = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            6 -> {
                val step = StepLambda(3, completion as Continuation?, 6)
                step.first = receiver
                step.second = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            7 -> {
                val step = StepLambda(3, completion as Continuation?, 7)
                step.first = receiver
                step.second = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            8 -> {
                val step = StepLambda(second as Lambda2, completion as Continuation?, 8)
                step.first = receiver
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            9 -> {
                val step = StepLambda(second as Lambda5, completion as Continuation?, 9)
                step.first = receiver
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
            else -> {
                val step = StepLambda(second as ResponseHandler, completion as Continuation?, 10)
                step.first = value
                return step.invokeSuspend(StatusChecks.INSTANCE)
            }
        }
    }

    /**
     * Returns the suspension marker when the body paused, otherwise StatusChecks.INSTANCE; done
     * starts as that value and is switched to the marker only when a call suspends.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var index = 0
        var found: Selection? = null
        var done: Any? = StatusChecks.INSTANCE
        when (variant) {
            0 -> {
                // Emits the first entry that differs from the default one, or the default itself.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state == 0) {
                    ResultSupport.throwOnFailure(result)
                    val collector = first as FlowCollector
                    val values = second as Array<Selection>
                    val length = values.size
                    var none: Selection
                    // Compares with equals, not identity. For [none, A, B] index stops at 1 and A
                    // is emitted; for an empty array or one holding only none, none is emitted.
                    while (true) {
                        none = Selections.none
                        if (index >= length) {
                            break
                        }
                        val value = values[index]
                        if (value != none) {
                            found = value
                            break
                        }
                        index++
                    }
                    val selected = found ?: none
                    // Label is set before emit so that a resumed call takes the state 1 path and
                    // only checks the emit's result.
                    label = 1
                    if (collector.emit(selected, this) === suspended) {
                        done = suspended
                    }
                    return done
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultSupport.throwOnFailure(result)
                return done
            }
            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The block receives the holder's value, not the holder.
                    val value = (first as RequestHolder).value
                    label = 1
                    if ((second as Lambda2).invoke(value, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val sink = first as IntentSink
                    label = 1
                    val bundle = second as Bundle
                    // Sends the captured bundle to the sink that was passed as the second invoke
                    // argument.
                    val sent = sink.send(BundleIntent(bundle), this)
                    if ((if (sent !== suspended) done else sent) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            3 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val sink = first as IntentSink
                    label = 1
                    val text = second as String
                    // Same as the bundle case, but wraps the captured text in a TextIntent.
                    val sent = sink.send(TextIntent(text), this)
                    if ((if (sent !== suspended) done else sent) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            4 -> {
                // Proceeds with the pipeline and reports a failed receive before rethrowing.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val context: PipelineContext
                val failure: Throwable
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    context = first as PipelineContext
                    // On resumption, a failed result or a result that is not an
                    // HttpResponseContainer is caught and takes the failure path below, as a
                    // synchronous failure would.
                    failure = try {
                        ResultSupport.throwOnFailure(result)
                        val container = result as HttpResponseContainer
                        return done
                    } catch (cause: Throwable) {
                        cause
                    }
                } else {
                    ResultSupport.throwOnFailure(result)
                    context = first as PipelineContext
                    failure = try {
                        // The context is stored again in first before proceeding, because the
                        // resumed call reads it from there to report a failure.
                        first = context
                        label = 1
                        val proceeded = context.proceed(this)
                        if (proceeded === suspended) {
                            return suspended
                        }
                        val container = proceeded as HttpResponseContainer
                        return done
                    } catch (cause: Throwable) {
                        cause
                    }
                }
                // The failure is passed on only after the handlers registered on the client's
                // monitor for ResponseEvents.receiveFailed have been checked.
                val monitor = (second as HttpClient).monitor
                val definition = ResponseEvents.receiveFailed
                (context.context as HttpClientCall).response()
                HandlerChecks.checkHandlers((monitor.handlers as HandlerMap).get(definition))
                throw failure
            }
            5 -> {
                // Wraps a raw request body into outgoing content.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val context = first as PipelineContext
                    val body = second
                    val headers = (context.context as HttpRequestBuilder).headers
                    val headerNames = HttpHeaders.names
                    val accept = headers.get("Accept")
                    val request = context.context
                    if (accept == null) {
                        (request as HttpRequestBuilder).headers.append("Accept", "*/*")
                    }
                    val contentType = MessageProperties.contentType(request as HttpRequestBuilder)
                    val content: OutgoingBody?
                    if (body is String) {
                        val textType = contentType ?: TextTypes.plain
                        content = TextBody(body, textType)
                    } else if (body is ByteArray) {
                        content = ByteArrayBody(contentType, body)
                    } else if (body is ByteReadChannel) {
                        content = ChannelBody(context, contentType, body)
                    } else if (body is OutgoingBody) {
                        content = body
                    } else {
                        val builder = request as HttpRequestBuilder
                        // An InputStream is wrapped with the request builder rather than the
                        // pipeline context, unlike the channel case; any other body type gives no
                        // content.
                        if (body is InputStream) {
                            content = ChannelBody(builder, contentType, body)
                        } else {
                            content = null
                        }
                    }
                    // Proceeds only when content exists and reports a content type; otherwise the
                    // subject is left as it was and StatusChecks.INSTANCE is returned. For a
                    // String with no request content type, TextTypes.plain is used, so it always
                    // proceeds.
                    if ((if (content != null) content.contentType() else null) != null) {
                        val builder = request as HttpRequestBuilder
                        (builder.headers.values as MutableMap<String, *>).remove("Content-Type")
                        // body is non-null here because content can only exist when body matched
                        // one of the types above.
                        TransformLog.logger.trace(
                            "Transformed with default transformers request body for " + builder.url +
                                " from " + body!!::class
                        )
                        // Dropping the context reference is harmless, since the resumed state 1
                        // path only checks the result.
                        first = null
                        label = 1
                        if (context.proceedWith(this, content) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            6 -> {
                // Turns a channel response expected as InputStream into a stream.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val context = first as PipelineContext
                    val container = second as HttpResponseContainer
                    val expectedType = container.expectedType
                    val body = container.response
                    // Only a channel body whose expected type is exactly InputStream is converted;
                    // any other response passes through unchanged.
                    if (body is ByteReadChannel && expectedType.type == InputStream::class) {
                        val job = (context.context as HttpClientCall).coroutineContext()
                            .get(ChannelKey.key) as CoroutineNameElement?
                        val stream = ChannelInputStream(body, 0)
                        val wrapped = ChannelInputStream(stream, 1)
                        // The replacement container keeps the original expected type and carries
                        // the twice-wrapped stream as its body.
                        val replaced = HttpResponseContainer(expectedType, wrapped)
                        first = null
                        label = 1
                        if (context.proceedWith(this, replaced) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            7 -> {
                // Replaces the response with a call whose body is kept in memory.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    val context = first as PipelineContext
                    val response = second as HttpResponse
                    // Calls whose attributes contain skipSaveBody are left alone and the pipeline
                    // is not proceeded with a new response.
                    if (!response.call().attributes().contains(SaveBodyKeys.skipSaveBody)) {
                        val marker = ChannelWriter.marker
                        val channel = response.rawContent()
                        val writer = ChannelWriter(channel)
                        val call = response.call()
                        val wrapper = ChannelWrapper(writer, 11)
                        val headers = call.response().headers()
                        val client = call.client
                        // The new call is built over the original call, its client and its
                        // response headers, with the raw content read through the writer and
                        // wrapper.
                        val savedCall: HttpClientCall = CacheGuard(client, wrapper, call, headers)
                        // Marks the new call with bodySaved so that its state can be read from its
                        // attributes later.
                        savedCall.attributes().put(SaveBodyKeys.bodySaved, done)
                        val savedResponse = savedCall.response()
                        first = null
                        label = 1
                        if (context.proceedWith(this, savedResponse) === suspended) {
                            done = suspended
                        }
                    }
                }
                return done
            }
            8 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The captured block receives the pipeline context's context object, not the
                    // subject.
                    val subject = (first as PipelineContext).context
                    label = 1
                    if ((second as Lambda2).invoke(subject, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            9 -> {
                // Lets the converter build the outgoing content and proceeds with it when present.
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                val context: PipelineContext
                var current = result
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultSupport.throwOnFailure(result)
                        return done
                    }
                    context = first as PipelineContext
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    context = first as PipelineContext
                    // The converter gets fresh DefinitionParameters, the request, the current
                    // subject and the body type stored under BodyTypeKeys.bodyType, which is null
                    // when that attribute is absent.
                    val parameters = DefinitionParameters()
                    val request = context.context
                    val subject = context.subject()
                    val builder = context.context as HttpRequestBuilder
                    val key = BodyTypeKeys.bodyType
                    val typeInfo = builder.attributes.getOrNull(key) as TypeInfo?
                    first = context
                    label = 1
                    current = (second as Lambda5).invoke(parameters, request, subject, typeInfo, this)
                    // With two suspension points, state 1 continues with the converter's output as
                    // result, and state 2 only checks the result of proceedWith.
                    if (current === suspended) {
                        val pending: Any? = suspended
                        return pending
                    }
                }
                val content = current as OutgoingBody?
                if (content == null) {
                    return done
                }
                first = null
                // Label 2 marks the second suspension point, so resuming after proceedWith does
                // not run the converter again.
                label = 2
                if (context.proceedWith(this, content) !== suspended) {
                    return done
                }
                done = suspended
                return done
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultSupport.throwOnFailure(result)
                } else {
                    ResultSupport.throwOnFailure(result)
                    // The response is the second invoke argument, and the handler is the one
                    // captured at construction.
                    val response = first as HttpResponse
                    label = 1
                    if ((second as ResponseHandler).handle(response, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
