/*
 * Assembles an InquiryWorkflow from nine dependencies: four worker factories (create inquiry,
 * create inquiry session, check inquiry, transition back), the government id, selfie, UI and
 * document workflows, and sandbox flags. The constructor and create() only record the nine
 * providers. get() resolves all nine and forwards them to newInstance, which calls the
 * InquiryWorkflow constructor. The worker factory types are the same ones that the
 * *_Factory_Factory classes in this package produce, so changes to those constructors can ripple
 * into what this class receives.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.document.DocumentWorkflow;
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow;
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags;
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow;
import com.jalrador.sdk2.inquiry.ui.UiWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryWorkflow_Factory implements Factory<InquiryWorkflow> {
  /**
   * Holds a provider of the factory that makes create-inquiry workers, not a worker itself;
   * InquiryWorkflow receives the factory object.
   */
  private final Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider;

  /**
   * The field name drops the word Factory, but it still holds a provider of
   * CreateInquirySessionWorker.Factory.
   */
  private final Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider;

  private final Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider;

  private final Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider;

  private final Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider;

  private final Provider<SelfieWorkflow> selfieWorkflowProvider;

  private final Provider<UiWorkflow> uiWorkflowProvider;

  private final Provider<DocumentWorkflow> documentWorkflowProvider;

  /**
   * InquiryWorkflow takes SandboxFlags directly, and the CheckInquiryWorker.Factory constructor
   * shown in its own factory class also takes one.
   */
  private final Provider<SandboxFlags> sandboxFlagsProvider;

  public InquiryWorkflow_Factory(Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider,
      Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider,
      Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider,
      Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider,
      Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider,
      Provider<SelfieWorkflow> selfieWorkflowProvider, Provider<UiWorkflow> uiWorkflowProvider,
      Provider<DocumentWorkflow> documentWorkflowProvider,
      Provider<SandboxFlags> sandboxFlagsProvider) {
    this.createInquiryWorkerProvider = createInquiryWorkerProvider;
    this.inquirySessionWorkerProvider = inquirySessionWorkerProvider;
    this.checkInquiryWorkerProvider = checkInquiryWorkerProvider;
    this.transitionBackWorkerProvider = transitionBackWorkerProvider;
    this.governmentIdWorkflowProvider = governmentIdWorkflowProvider;
    this.selfieWorkflowProvider = selfieWorkflowProvider;
    this.uiWorkflowProvider = uiWorkflowProvider;
    this.documentWorkflowProvider = documentWorkflowProvider;
    this.sandboxFlagsProvider = sandboxFlagsProvider;
  }

  @Override
  public InquiryWorkflow get() {
    // All nine providers are resolved on every call, in parameter order, before the workflow is
    // constructed; if any provider throws, no InquiryWorkflow is built. Adding a dependency means
    // updating the field, the constructor, create(), this call and newInstance together, keeping
    // the same order throughout.
    return newInstance(createInquiryWorkerProvider.get(), inquirySessionWorkerProvider.get(), checkInquiryWorkerProvider.get(), transitionBackWorkerProvider.get(), governmentIdWorkflowProvider.get(), selfieWorkflowProvider.get(), uiWorkflowProvider.get(), documentWorkflowProvider.get(), sandboxFlagsProvider.get());
  }

  public static InquiryWorkflow_Factory create(
      Provider<CreateInquiryWorker.Factory> createInquiryWorkerProvider,
      Provider<CreateInquirySessionWorker.Factory> inquirySessionWorkerProvider,
      Provider<CheckInquiryWorker.Factory> checkInquiryWorkerProvider,
      Provider<TransitionBackWorker.Factory> transitionBackWorkerProvider,
      Provider<GovernmentIdWorkflow> governmentIdWorkflowProvider,
      Provider<SelfieWorkflow> selfieWorkflowProvider, Provider<UiWorkflow> uiWorkflowProvider,
      Provider<DocumentWorkflow> documentWorkflowProvider,
      Provider<SandboxFlags> sandboxFlagsProvider) {
    return new InquiryWorkflow_Factory(createInquiryWorkerProvider, inquirySessionWorkerProvider, checkInquiryWorkerProvider, transitionBackWorkerProvider, governmentIdWorkflowProvider, selfieWorkflowProvider, uiWorkflowProvider, documentWorkflowProvider, sandboxFlagsProvider);
  }

  /**
   * Lets callers that already hold all nine built dependencies construct the workflow without
   * wrapping each one in a provider.
   */
  public static InquiryWorkflow newInstance(CreateInquiryWorker.Factory createInquiryWorkerFactory,
      CreateInquirySessionWorker.Factory inquirySessionWorkerFactory,
      CheckInquiryWorker.Factory checkInquiryWorkerFactory,
      TransitionBackWorker.Factory transitionBackWorkerFactory,
      GovernmentIdWorkflow governmentIdWorkflow, SelfieWorkflow selfieWorkflow,
      UiWorkflow uiWorkflow, DocumentWorkflow documentWorkflow, SandboxFlags sandboxFlags) {
    return new InquiryWorkflow(createInquiryWorkerFactory, inquirySessionWorkerFactory, checkInquiryWorkerFactory, transitionBackWorkerFactory, governmentIdWorkflow, selfieWorkflow, uiWorkflow, documentWorkflow, sandboxFlags);
  }
}
