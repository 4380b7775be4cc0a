/*
 * Turns application descriptor XML bytes into an in-memory ApplicationDescriptorImpl and appends
 * new top-level objects to one. getAppInfo parses the bytes with ApplicationInfoDocument, builds
 * one TLODescriptor per top-level object and fills it through loadDependencies and loadContents.
 * addTLOToAppInfo re-parses the bytes stored on the descriptor, adds a new element and writes the
 * re-serialized XML back. The descriptor therefore holds both the raw bytes and the parsed TLO
 * map, and these two must be kept in step.
 */
package com.adobe.idp.applicationmanager.application.descriptor;

import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo.TopLevelObject;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject;
import com.adobe.idp.applicationmanager.application.InvalidDescriptorException;
import com.adobe.idp.applicationmanager.application.command.CreateTLOConfigurationInfo;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ApplicationDescriptorProcessor {

	/**
	 * Shared instance, created on the first getInstance call; the class holds no other state.
	 */
	private static ApplicationDescriptorProcessor m_processor = null;

	private ApplicationDescriptorProcessor() {
	}

	public static ApplicationDescriptorProcessor getInstance() {
		if (m_processor == null) {
			m_processor = new ApplicationDescriptorProcessor();
		}
		return m_processor;
	}

	public ApplicationDescriptor getAppInfo(byte[] descriptorBytes)
			throws InvalidDescriptorException {
		ApplicationDescriptorImpl descriptor = null;
		ApplicationInfoDocument applicationInfoDoc = null;
		// Rejects empty input before parsing, so callers get an InvalidDescriptorException rather
		// than a parser error.
		if (descriptorBytes == null || descriptorBytes.length == 0) {
			throw new InvalidDescriptorException("Null descriptor passed in");
		}

		try {
			applicationInfoDoc = ApplicationInfoDocument.Factory
					.parse(new ByteArrayInputStream(descriptorBytes));
		} catch (Exception e) {
			// Any parse failure is wrapped, so callers only have to handle
			// InvalidDescriptorException.
			throw new InvalidDescriptorException(e);
		}
		String applicationName = applicationInfoDoc.getApplicationInfo()
				.getName();
		// A name for which TextUtil.trim yields null is rejected, because the name keys the
		// descriptor and every TLO and dependency built from it.
		if (TextUtil.trim(applicationName) == null) {
			throw new InvalidDescriptorException(
					"Application name is not defined on the descriptor");
		}
		int majorVersion = applicationInfoDoc.getApplicationInfo()
				.getMajorVersion();
		int minorVersion = applicationInfoDoc.getApplicationInfo()
				.getMinorVersion();
		descriptor = new ApplicationDescriptorImpl(applicationName,
				majorVersion, minorVersion);
		// The original bytes are kept so that addTLOToAppInfo can re-parse and extend the same
		// document later.
		descriptor.setAppInfo(descriptorBytes);
		ApplicationInfoDocument.ApplicationInfo appInfo = applicationInfoDoc
				.getApplicationInfo();
		ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] _tlos = appInfo
				.getTopLevelObjectArray();
		for (int i = 0; i < _tlos.length; i++) {
			ApplicationInfoDocument.ApplicationInfo.TopLevelObject tlo = _tlos[i];
			TLODescriptor _data = new TLODescriptor(applicationName,
					majorVersion, minorVersion);
			_data.setTLOName(tlo.getName());
			_data.setApplicationName(applicationName);
			// The TLO's own version is set equal to the application version, and near references
			// later copy it from here.
			_data.setMajorVersion(majorVersion);
			_data.setMinorVersion(minorVersion);
			if (TextUtil.isEmpty(tlo.getType())) {
				// A top-level object with no type is stored with type "DEFAULT".
				_data.setType("DEFAULT");
			} else {
				_data.setType(tlo.getType());
			}
			_data.setDeploymentId(tlo.getDeploymentId());
			_data.setDeploymentVersion(tlo.getDeploymentVersion());
			// Each key in the dependency map comes from getDependencyName, so a far reference to
			// "X" in application "A" 2.1 is keyed as "A/2.1/X".
			_data.setDependencies(loadDependencies(tlo, _data));
			_data.setContents(loadContents(tlo, _data));
			// The map is keyed by TLO name, so if two objects share a name, the later one replaces
			// the earlier.
			descriptor.addAssetConfiguration(_data);
		}
		return descriptor;

	}

	private List<TLOContent> loadContents(
			final TopLevelObject tlo, final TLODescriptor parent) {
		List<TLOContent> contents = null;
		SecondaryObject[] secondaryObjects = tlo.getSecondaryObjectArray();
		if (secondaryObjects != null && secondaryObjects.length > 0) {
			contents = new ArrayList<TLOContent>(secondaryObjects.length);
			for (int j = 0; j < secondaryObjects.length; j++) {
				SecondaryObject secondaryObject = secondaryObjects[j];
				TLOContent content = new TLOContent();
				content.setName(secondaryObject.getName());
				content.setType(secondaryObject.getType());
				contents.add(content);
			}
		} else {
			// An immutable empty list is returned; setContents only reads it, so this is enough
			// for the call above.
			contents = Collections.emptyList();
		}
		return contents;
	}

	private List<TLODependency> loadDependencies(
			final TopLevelObject tlo, final TLODescriptor parent) {
		Reference[] references = tlo.getReferenceArray();
		List<TLODependency> _dependencies = new ArrayList<TLODependency>();

		for (int j = 0; j < references.length; j++) {
			Reference reference = references[j];
			// A reference that carries both a far and a near part yields two dependencies.
			if (reference.isSetFarReference()) {
				TLODependency dependency = new TLODependency();
				TopLevelObject.Reference.FarReference farRef = reference
						.getFarReference();
				dependency.setDependencyName(farRef.getName());
				dependency.setType(farRef.getType());
				dependency.setFar(true);
				// If a far version attribute is absent, that version stays at its int default of
				// 0, and this feeds into the far name.
				if (farRef.isSetApplicationMajorVersion()) {
					dependency.setAppMajorVersion(farRef
							.getApplicationMajorVersion());
				}
				if (farRef.isSetApplicationMinorVersion()) {
					dependency.setAppMinorVersion(farRef
							.getApplicationMinorVersion());
				}
				dependency.setApplicationName(farRef.getApplicationName());
				_dependencies.add(dependency);

			}
			if (reference.isSetNearReference()) {
				TLODependency dependency = new TLODependency();
				// Near references point inside the same application, so they take the parent's
				// application name and versions.
				dependency.setApplicationName(parent.getApplicationName());
				TopLevelObject.Reference.NearReference nearRef = reference
						.getNearReference();
				dependency.setDependencyName(nearRef.getName());
				dependency.setType(nearRef.getType());
				dependency.setFar(false);
				dependency.setAppMajorVersion(parent.getMajorVersion());
				dependency.setAppMinorVersion(parent.getMinorVersion());
				_dependencies.add(dependency);
			}
		}
		return _dependencies;

	}

	/**
	 * Adds new asset to the application descriptor.
	 * 
	 * @param descriptor
	 *            Application descriptor to which asset needs to be added.
	 * @param assetInfo
	 *            Information about the asset to be added.
	 * @return Resulting application descriptor.
	 * @throws InvalidDescriptorException
	 *             if the descriptor cannot be parsed or saved.
	 */
	public ApplicationDescriptor addTLOToAppInfo(	ApplicationDescriptor descriptor, CreateTLOConfigurationInfo assetInfo)
			throws InvalidDescriptorException {
		// The descriptor must be an ApplicationDescriptorImpl holding appInfo bytes; any other
		// implementation fails with ClassCastException.
		ApplicationDescriptorImpl descriptorImpl = (ApplicationDescriptorImpl) descriptor;
		ApplicationInfoDocument applicationInfoDocument = null;
		try {
			applicationInfoDocument = ApplicationInfoDocument.Factory
					.parse(new ByteArrayInputStream(descriptorImpl.getAppInfo()));
			ApplicationInfoDocument.ApplicationInfo appInfo = applicationInfoDocument
					.getApplicationInfo();
			if (appInfo != null) {
				ApplicationInfoDocument.ApplicationInfo.TopLevelObject tlo = appInfo
						.addNewTopLevelObject();
				tlo.setName(assetInfo.getName());
				tlo.setType(assetInfo.getType());
				// Only the name and type are filled in; the deployment id, dependencies and
				// contents stay empty.
				TLODescriptor _data = new TLODescriptor(appInfo.getName(), appInfo.getMajorVersion(), appInfo.getMinorVersion());
				_data.setTLOName(tlo.getName());
				_data.setApplicationName(descriptor.getApplicationName());
				_data.setMajorVersion(descriptor.getMajorVersion());
				_data.setMinorVersion(descriptor.getMinorVersion());
				_data.setType(assetInfo.getType());
				// The TLO descriptor is mutated in place, so the returned object is the same
				// instance that was passed in.
				descriptorImpl.addAssetConfiguration(_data);
			}
			// The document is saved even when appInfo is null, so the stored bytes are always
			// replaced by the re-serialized form.
			ByteArrayOutputStream _out = new ByteArrayOutputStream();
			applicationInfoDocument.save(_out);
			descriptorImpl.setAppInfo(_out.toByteArray());

		} catch (Exception e) {
			// Errors from parsing, the cast-free steps or save are all wrapped in
			// InvalidDescriptorException.
			throw new InvalidDescriptorException(e);
		}
		return descriptorImpl;
	}

	

}
