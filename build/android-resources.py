#!/usr/bin/env python3
"""Build step (generate-sources): puts the AAR libraries on the class path and makes R.

1. Each AAR that Maven copied to target/aars is unpacked; the classes of its classes.jar and
   libs/*.jar go to target/classes (runtime AARs) or target/test-classes (test-only AARs).
2. aapt v1 rejects aapt2's <id name="x"/> in some AARs' values: it is rewritten as <item type="id">.
3. Debian's aapt makes R for the app and every library with resources, and the resources apk.
4. Robolectric finds that apk and the manifest through com/android/tools/test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

base = sys.argv[1]
target = os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(target, 'aar-unpacked')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
framework = '/usr/share/android-framework-res/framework-res.apk'
ID_TAG = re.compile(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)')


def extract_classes(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('.class') and not name.startswith('META-INF/'):
                z.extract(name, dest)


runtime = set(os.listdir(os.path.join(aars, 'runtime')))
res_dirs, packages = [], []
for aar in sorted(os.listdir(os.path.join(aars, 'all'))):
    out = os.path.join(unpacked, aar[:-4])
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(os.path.join(aars, 'all', aar)) as z:
        z.extractall(out)
    dest = os.path.join(target, 'classes' if aar in runtime else 'test-classes')
    jars = [os.path.join(out, 'classes.jar')]
    libs = os.path.join(out, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            extract_classes(jar, dest)
    res = os.path.join(out, 'res')
    if aar not in runtime or not os.path.isdir(res):
        continue
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for xml in os.listdir(os.path.join(res, folder)):
                path = os.path.join(res, folder, xml)
                text = open(path, encoding='utf-8').read()
                fixed = ID_TAG.sub(r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(path, 'w', encoding='utf-8').write(fixed)
    res_dirs.append(res)
    rtxt = os.path.join(out, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        if package not in packages:
            packages.append(package)

r_dir = os.path.join(target, 'generated-sources', 'r')
os.makedirs(r_dir, exist_ok=True)
apk = os.path.join(target, 'resources.ap_')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', framework,
           '-S', os.path.join(base, 'src', 'main', 'res')]
for res in res_dirs:
    command += ['-S', res]
command += ['-J', r_dir, '--extra-packages', ':'.join(packages),
            '--custom-package', 'com.qualeria.culturalQuanzhou', '-F', apk]
subprocess.run(command, check=True)

assets = os.path.join(target, 'assets')
os.makedirs(assets, exist_ok=True)
config_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(config_dir, exist_ok=True)
with open(os.path.join(config_dir, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
            'android_custom_package=com.qualeria.culturalQuanzhou\n' % (manifest, apk, assets))
